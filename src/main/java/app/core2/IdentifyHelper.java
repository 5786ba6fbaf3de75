/*
 * Routes the app's recognition features through one shared helper instance. It opens the
 * picture-recognition, counting, body-part, measurement and QR-scan screens, posts images to
 * remote recognition endpoints, and reads per-feature ad flags from IdentifyConfig. postRequest
 * and requestIdentify fetch a token from BaiduTokenManager on an IO thread, send a form body
 * through HttpUtils, and parse the reply with the caller's ResponseParser before notifying a
 * ResultListener. First-use and daily-count state is kept in the default MMKV store:
 * openIdentifyFunction sets "isFirstUse", and a successful scan later turns that flag into a
 * "firstUseTime" stamp. Numeric feature IDs are matched separately in several switch tables, so a
 * new feature needs an entry in each table that should know it.
 */
package app.core2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import ads.core.ServiceManager;

import adlistener.AdListeners;

import app.scan.main.R;
import app.error.ApiException;
import app.count.model.FunctionConfig;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import app.identify.result.PictureIdentifyActivity;
import app.identify.result.QrCodeResultActivity;
import app.scan.body.BodyPartSelectActivity;
import app.count.crop.CountCameraActivity;
import app.module.identify.feature.identify.measure.ui.MeasureActivity;
import app.qrcode.ScanResultActivity;
import app.identify.dialog.IdentifyTipDialog;

import app.dialog3.AlertBuilder;

import event.MessageEvent;

import bus.EventBusManager;

import callback.ResultListener;

import app.parser.ResponseParser;

import callback.PermissionCallback;

import scancallback.ResultCallback;

import scanmenu.ScanMenuCallback;

import scanner.ScanHelper;

import app.util5.FileHelper;
import app.util5.HttpUtils;
import app.util3.Base64Utils2;

import vch.qqf.common.QfqStatistics;

/**
 * 识别功能管理类
 * 负责广告配置、识别请求、扫码及相关页面跳转
 */
public class IdentifyHelper {
    /**
     * Both flags start as false, and nothing in this class writes them, so observers keep seeing
     * false until some other code posts a value.
     */
    public final MutableLiveData<Boolean> cameraEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> scanEnabled = new MutableLiveData<>(false);
    /**
     * Held by the process-wide singleton, so this reference stays alive until setActivity replaces
     * it.
     */
    private Activity activity;
    public static int[] fallbackTypeIds = {5, 3, 4, 6};
    public static int[] cachedTypeIds = null;
    public static int[] DEFAULT_TYPE_IDS = {4, 5};
    /**
     * The constructor is private so that the only instance is the one InstanceHolder creates.
     */
    private IdentifyHelper() {
    }
    /**
     * requestIdentify maps feature IDs 3, 4, 5, 6 and 13 to the ingredient, plant, animal, car and
     * advanced-general endpoints; the general-text, bank-card and ID-card endpoints are not in
     * that mapping and are reachable only by passing them to postRequest.
     */
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    public static final String BANKCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    public static final String IDCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";

    /**
     * Static bridge to the private markFirstUse, called from the anonymous scan-result callback in
     * openQrScanner.
     */
    public static void checkFirstUse(IdentifyHelper d) {
        d.markFirstUse();
    }

    /**
     * 获取Activity
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * 获取引导页面的Key
     * 用于标识不同功能的引导
     *
     * @param identifyType 识别类型
     */
    public String getGuideKey(int identifyType) {
        // Yields an MMKV key only for types 2 to 6; any other type gives null, which
        // markGuideShown treats as nothing to store.
        String guideKey = null;
        switch (identifyType) {
            case 2:
                guideKey = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 3:
                guideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                guideKey = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                guideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                guideKey = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            default:
                break;
        }

        return guideKey;
    }

    /**
     * 检查今日使用次数是否超限
     *
     * @param type 识别类型
     */
    public boolean canUseToday(int type) {
        // Starts at the limit, so any type other than 100 or 101 fails the final check and returns
        // false; only those two types read a stored counter.
        int times = 10;
        if (type == 100) {
            // A missing first-use time defaults to now, which counts as today and leaves the
            // counter untouched; a stored time from an earlier day sets the time to -1 and resets
            // the counter to 0.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            boolean equal = TimeUtils.isToday(firstTime);
            if (!equal) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // decodeInt yields 0 for a missing key. Example: a stored count of 9 returns true, and
            // 10 returns false. This method only reads the counter and never increments it.
            times = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            boolean equal = TimeUtils.isToday(firstTime);
            if (!equal) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            times = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        return times < 10;
    }

    /**
     * 打开识别页面
     *
     * @param context      上下文
     * @param identifyType 识别类型
     * @param typeIds      类型ID数组
     */
    public void openIdentify(Context context, int identifyType, int[] typeIds) {
        // typeIds may be null (startIdentify passes null); it travels as the "typeIds" extra next
        // to the IDENTIFY_TYPE extra.
        Intent intent = new Intent(context, PictureIdentifyActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        // Posted after startActivity so that any subscriber for CLOSE_COUNT_LIMIT_ACTIVITY reacts
        // once the recognition screen is already launching.
        EventBusManager.getInstance().post(new MessageEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    /**
     * 打开功能识别页面
     */
    public void openIdentifyFunction(Activity activity, int functionId) {
        // Example trace: with the SDK info present and enabled and no firstUseTime stored,
        // decodeLong gives 0, which is not today, so the free path logs, sets isFirstUse and opens
        // the scanner. After a scan succeeds, markFirstUse stamps firstUseTime, so a second call
        // on the same day shows IdentifyTipDialog with functionId. When the SDK info is missing or
        // disabled, the scanner opens directly.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            long first = MMKV.defaultMMKV().decodeLong("firstUseTime");
            boolean isToday = TimeUtils.isToday(first);
            if (isToday) {
                if (ServiceManager.getSdkInfo().isEnabled()) {
                    Intent intent = new Intent(activity, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", functionId);
                    activity.startActivity(intent);
                } else {
                    openQrScanner(activity, false);
                }
            } else {
                //首次免费埋点
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree").send();
                // Only arms the flag; markFirstUse records the time after a scan actually returns
                // a result, so a scan that is cancelled does not use up the free run.
                MMKV.defaultMMKV().encode("isFirstUse", true);
                openQrScanner(activity, false);
            }
        } else {
            openQrScanner(activity, false);
        }
    }

    /**
     * 检查设备是否支持传感器
     *
     * @param context 上下文
     */
    public boolean hasSensors(Context context) {
        // 需要同时具备加速度传感器和磁场传感器
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor service is treated the same as missing sensors.
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            return accelerometer != null && magneticField != null;
        }
        return false;
    }

    /**
     * 设置Activity
     */
    public void setActivity(Activity activity) {
        // Replaces the activity kept by the shared instance; getActivity returns whatever was set
        // last, or null.
        this.activity = activity;
    }

    /**
     * 显示激励视频广告
     *
     * @param functionId 功能ID
     * @param activity   Activity
     * @param adListener 广告监听器
     */
    public void showRewardAd(int functionId, Activity activity, AdListeners.AdListener2 adListener) {
        // A null activity returns without loading anything and without calling adListener.
        if (activity == null) {
            return;
        }

        // Always a two-element array: reward key at index 0, fullscreen key at index 1, both null
        // for IDs without a mapping.
        String[] adUnitIds = getAdUnitIds(functionId);

        // If either key is empty, no ad is loaded and adListener receives no callback, so an
        // unmapped functionId ends the call silently.
        boolean isEmpty = false;
        for (String adUnitId : adUnitIds) {
            if (StringUtils.isEmpty(adUnitId)) {
                isEmpty = true;
            }
        }
        if (!isEmpty) {
            AlertBuilder params = new AlertBuilder(activity);
            // Passes the reward key and the fullscreen key into the builder, in that order, which
            // the loader then receives together with the listener.
            params.setDescriptionAndSubtitle(adUnitIds[0], adUnitIds[1]);
            ServiceManager.getAdLoader().loadSplashAd(params, adListener);
        }
    }

    /**
     * 开始识别
     *
     * @param context      上下文
     * @param identifyType 识别类型
     */
    public void startIdentify(Context context, int identifyType) {
        // Passes null type IDs, so the recognition screen gets no "typeIds" list.
        openIdentify(context, identifyType, null);
    }

    /**
     * 打开计数相机页面
     *
     * @param context 上下文
     */
    public void openGuidePage(Context context) {
        // A null context is ignored; otherwise this opens the counting camera screen.
        if (context != null) {
            Intent intent = new Intent(context, CountCameraActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 打开扫描页面
     */
    public void openScanPage(Context context) {
        // ID 8 resolves to the X-ray title; the statistics event is sent only when that string
        // resolves, while the screen is opened in either case.
        String name = getIdentifyName(context, 8);
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", name).send();
        }
        Intent intent = new Intent(context, BodyPartSelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * 解析Int数组
     *
     * @param value 字符串值
     */
    public int[] parseIntArray(String value) {
        // Splits on commas, skips empty pieces, and parses the rest. Example: "4,5,,6" gives [4,
        // 5, 6]; a null or empty value gives null; "4,a" or a piece with spaces such as " 5"
        // throws NumberFormatException, which is caught and turns the whole result into null.
        try {
            int[] array = null;
            if (!StringUtils.isEmpty(value)) {

                String[] idStringArray = value.split(",");
                List<Integer> ids = new ArrayList<>();
                if (idStringArray != null) {
                    for (String s : idStringArray) {
                        if (!StringUtils.isEmpty(s)) {
                            ids.add(Integer.parseInt(s));
                        }
                    }
                }

                // Input made only of commas, such as ",,", leaves the list empty and returns null,
                // not an empty array.
                if (ids.size() > 0) {
                    array = new int[ids.size()];
                    for (int i = 0; i < ids.size(); i++) {
                        array[i] = ids.get(i);
                    }
                }
            }
            return array;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 发送POST请求
     *
     * @param url            URL
     * @param body           请求体
     * @param responseParser 响应解析器
     * @param listener       结果监听器
     */
    public <T> void postRequest(String url, String body, ResponseParser<T> responseParser, ResultListener listener) {
        // Uses token type 1, while requestIdentify uses type 2; body is sent as given, so the
        // caller must already have form-encoded it.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    // Runs on the IO pool; both the token lookup and the HTTP post block here, and
                    // anything they throw arrives in onFail.
                    String token = BaiduTokenManager.getInstance().getToken(1);
                    String result = HttpUtils.postForm(url, token, body);
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        // The parser signals a service-side error by throwing ApiException rather
                        // than returning a value.
                        Object value = responseParser.parse(result);
                        if (listener != null) {
                            listener.onSuccess(value);
                        }
                    } catch (ApiException apiException) {
                        // Codes 100, 110 and 111 start a background token refresh with no
                        // callback; the current request still reports the error, so the caller has
                        // to retry to use the new token.
                        if (apiException.getError_code() == 100 || apiException.getError_code() == 110 || apiException.getError_code() == 111) {
                            BaiduTokenManager.getInstance().fetchBaiduToken(1, null);
                        }

                        if (listener != null) {
                            listener.onError(apiException);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (listener != null) {
                        listener.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (listener != null) {
                listener.onError(null);
            }
        }
    }

    /**
     * -1 is the "no type" value; it opens nothing and reports nothing.
     */
    public void startIdentifyIfValid(Context context, int identifyType, int[] typeIds) {
        if (identifyType == -1) {
            return;
        }
        openIdentify(context, identifyType, typeIds);
    }

    /**
     * 检查功能是否启用
     *
     * @param functionId 功能ID
     */
    public boolean isFunctionEnabled(int functionId) {

        // -1 is treated as disabled without reading config.
        if (functionId == -1) {
            return false;
        }

        // Returns the feature's ad on/off switch from config. getAdFlags always returns two
        // entries, so index 0 is read; it defaults to true when config is missing or the ID has no
        // key, for example ID 15.
        boolean[] rewardStatus = getAdFlags(functionId, IdentifyConfig.getInstance().getConfig());
        return rewardStatus.length > 0 ? rewardStatus[0] : true;
    }

    /**
     * 获取身体部位名称
     *
     * @param context 上下文
     * @param pos     位置
     */
    public String getHandName(Context context, String pos) {
        // Only the three listed position strings map to names; any other string, an empty one or a
        // null context gives null.
        String name = null;
        if (!StringUtils.isEmpty(pos) && context != null) {
            switch (pos) {
                case "LEFT_HAND":
                    name = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND":
                    name = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "RIGHT_FOOT":
                    name = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
                default:
                    break;
            }
        }
        return name;
    }

    /**
     * 获取识别名称
     *
     * @param context  上下文
     * @param identify 识别ID
     */
    public String getIdentifyName(Context context, int identify) {
        // IDs 1 to 8 map to string resources; any other ID or a null context gives null, which
        // callers such as openScanPage test with isEmpty.
        String title = null;
        if (context != null) {
            switch (identify) {
                case 1:
                    title = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
                case 2:
                    title = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case 3:
                    title = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case 4:
                    title = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 5:
                    title = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 6:
                    title = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 7:
                    title = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
                case 8:
                    title = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                default:
                    break;
            }
        }
        return title;
    }

    /**
     * 请求识别
     *
     * @param functionId     功能ID
     * @param imgPath        图片路径
     * @param responseParser 响应解析器
     * @param listener       结果监听器
     */
    public <T> void requestIdentify(int functionId, String imgPath, ResponseParser<T> responseParser, ResultListener listener) {
        // Runs before the URL check, so the guide flag is cleared even when the ID turns out to be
        // unsupported or the request fails.
        markGuideShown(functionId);

        String url = null;
        switch (functionId) {
            case 3:
                url = INGREDIENT_URL;
                break;
            case 4:
                url = PLANT_URL;
                break;
            case 5:
                url = ANIMAL_URL;
                break;
            case 6:
                url = CAR_URL;
                break;
            case 13:
                url = ADVANCED_GENERAL_URL;
                break;
            default:
                break;
        }
        // An ID outside 3, 4, 5, 6 and 13 reports ApiException(-1) synchronously and sends no
        // request.
        if (StringUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onError(new ApiException(-1, "未知请求类型"));
            }
            return;
        }
        try {
            // Reads the whole file, Base64-encodes it, then URL-encodes the result so it fits in a
            // form body; a read failure is caught below and reported as a null error.
            String imageBytes = URLEncoder.encode(Base64Utils2.encodeBase64(FileHelper.readBytes(imgPath)), "UTF-8");

            StringBuilder params = new StringBuilder();
            params.append("image=" + imageBytes);
            // Example bodies: animal (5) gives image=…&top_num=7&baike_num=7, plant (4) omits
            // top_num, and ingredient (3) omits baike_num.
            if (functionId != 4) {
                params.append("&top_num=7");
            }

            if (functionId != 3) {
                params.append("&baike_num=7");
            }

            // Copied into an effectively final local so the anonymous task can capture it.
            String finalUrl = url;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    // Token type 2, paired with the type-2 refresh below; this must stay in step
                    // with the refresh call.
                    String token = BaiduTokenManager.getInstance().getToken(2);
                    String result = HttpUtils.postForm(finalUrl, token, params.toString());
                    return result;
                }

                @Override
                public void onSuccess(String result) {

                    // With a null parser the reply is dropped and the listener is never called.
                    if (responseParser != null) {
                        try {
                            Object value = responseParser.parse(result);
                            if (listener != null) {
                                listener.onSuccess(value);
                            }
                        } catch (ApiException apiException) {
                            if (apiException.getError_code() == 100 || apiException.getError_code() == 110 || apiException.getError_code() == 111) {
                                // Same refresh rule as postRequest, but for token type 2.
                                BaiduTokenManager.getInstance().fetchBaiduToken(2, null);
                            }
                            if (listener != null) {
                                listener.onError(apiException);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (listener != null) {
                        listener.onError(null);
                    }
                }
            });
        } catch (
                Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (listener != null) {
                listener.onError(null);
            }
        }
    }

    /**
     * 检查是否为全屏广告
     *
     * @param functionId 功能ID
     */
    public boolean isFullscreenAd(int functionId) {
        // getAdFlags always returns two entries, so this reads index 1, which is true only when
        // the feature's configured adType is exactly "fullscreen".
        boolean[] rewardStatus = getAdFlags(functionId, IdentifyConfig.getInstance().getConfig());
        boolean fullScreenAd = false;
        if (rewardStatus.length == 2) {
            fullScreenAd = rewardStatus[1];
        }
        return fullScreenAd;
    }

    /**
     * 打开测量页面
     *
     * @param context      上下文
     * @param isGroundMode 是否为地面模式
     */
    public void openGroundMode(Context context, boolean isGroundMode) {
        // Needs both the accelerometer and the magnetic-field sensor; otherwise a toast is shown
        // and nothing is started.
        if (hasSensors(context)) {
            Intent mIntent = new Intent(context, MeasureActivity.class);
            mIntent.putExtra("isGroundMode", isGroundMode);
            // NEW_TASK lets a non-Activity context, such as an application context, start the
            // measurement screen.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        } else {
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }
    }

    /**
     * 打开二维码扫描
     *
     * @param activity     Activity
     * @param isScanResult 是否直接进入扫描结果页
     */
    public void openQrScanner(Activity activity, boolean isScanResult) {
        // 扫码界面配置及自定义操作菜单
        MNScanConfig config = new MNScanConfig.Builder()
                .ᰙ(true)
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                .㫜("#ffffff")
                .ἧ(false)
                .ㄲ(R.layout.mn_scan_action_menu, new ScanMenuCallback() {
                    // Binds the custom action menu inflated from mn_scan_action_menu; a null view
                    // leaves the menu without handlers.
                    @Override
                    public void onBindView(View inflatedView) {
                        if (inflatedView == null) {
                            return;
                        }
                        LinearLayout scanCloseBtn = inflatedView.findViewById(R.id.btn_close);
                        // Close stops the scanner through ScanHelper rather than finishing an
                        // activity from here.
                        scanCloseBtn.setOnClickListener(v -> {
                            ScanHelper.stopScan();
                        });
                        LinearLayout scanLightBtn = inflatedView.findViewById(R.id.btn_scan_light);
                        ImageView scanLightIv = inflatedView.findViewById(R.id.iv_scan_light);
                        TextView scanLightTv = inflatedView.findViewById(R.id.tv_scan_light);
                        // Icon and label are set to the action the next tap will perform, then the
                        // flash is switched.
                        scanLightBtn.setOnClickListener(v -> {
                            if (ScanHelper.isFlashOn()) {
                                scanLightIv.setImageResource(R.drawable.mn_icon_scan_flash_light_off);
                                scanLightTv.setText("打开手电筒");
                                ScanHelper.turnOffFlash();
                            } else {
                                scanLightIv.setImageResource(R.drawable.mn_icon_scan_flash_light_on);
                                scanLightTv.setText("关闭手电筒");
                                ScanHelper.turnOnFlash();
                            }
                        });
                        LinearLayout scanPhotoBtn = inflatedView.findViewById(R.id.btn_photo);
                        // One dialog per menu binding, reused across taps; the isAdded check below
                        // keeps a second tap from showing it twice.
                        StoragePermissionDialog dialog = new StoragePermissionDialog();
                        scanPhotoBtn.setOnClickListener(v -> {
                            // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older
                            // versions use the storage permission group.
                            String[] readPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                            // The dialog attaches to whichever activity is on top at tap time, not
                            // to the activity passed to openQrScanner.
                            Activity act = ActivityUtils.getTopActivity();
                            // With permission already granted, the scan starts at once; otherwise
                            // it starts only if the dialog reports a grant.
                            if (PermissionUtils.isGranted(readPermissions)) {
                                ScanHelper.startScan();
                            } else if (dialog != null) {
                                dialog.setPermissionCallback(new PermissionCallback() {
                                    @Override
                                    public void onResult(boolean isGranted) {
                                        if (isGranted) {
                                            ScanHelper.startScan();
                                        }
                                    }
                                });
                                // If the top activity is not an AppCompatActivity, nothing is
                                // shown and the tap has no effect.
                                if (act instanceof AppCompatActivity) {
                                    AppCompatActivity appCompatActivity = (AppCompatActivity) act;
                                    // Showing on a destroyed fragment manager would throw, so that
                                    // case is skipped.
                                    if (!appCompatActivity.getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
                                        dialog.showDialog(appCompatActivity.getSupportFragmentManager());
                                    }
                                }
                            }
                        });
                    }
                })
                .㹶();
        // The config is built first, but a null activity returns before the scanner launches.
        if (activity == null) {
            return;
        }

        ScanHelper.launchScanner(activity, config, new ResultCallback() {
            @Override
            public void onResult(int status, Intent data) {
                // Status 0 carries results, status 1 carries an error message; any other status is
                // ignored.
                switch (status) {
                    case 0:
                        if (data != null) {
                            ArrayList<String> successList = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            // checkFirstUse runs before navigation, so a free first use is stamped
                            // only when at least one code was read.
                            if (successList != null && successList.size() > 0) {
                                checkFirstUse(IdentifyHelper.this);
                                // The loop breaks after its first pass, so only the first decoded
                                // result opens a screen.
                                for (String result : successList) {
                                    String msg = "result--->" + result;
                                    // isScanResult picks ScanResultActivity; otherwise a
                                    // statistics event is sent and QrCodeResultActivity opens,
                                    // both with the same result extra.
                                    if (isScanResult) {
                                        Intent intent = new Intent(activity, ScanResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    } else {
                                        QfqStatistics.create("scan_use_function").params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult").send();

                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    }
                                    break;
                                }
                            } else {
                                // Shown for an empty or missing success list; a null data intent
                                // shows nothing.
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1:
                        if (data != null) {
                            // The error text is shown only when it is non-empty.
                            String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 标记引导页面已显示
     *
     * @param functionId 功能ID
     */
    public void markGuideShown(int functionId) {
        // For types 2 to 6 this stores false under the guide key; any other ID has no key and
        // stores nothing.
        String guideKey = getGuideKey(functionId);

        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

    /**
     * 获取广告单元ID
     *
     * @param functionId 功能ID
     */
    private String[] getAdUnitIds(int functionId) {


        // Returns [reward key, fullscreen key]; IDs outside the listed cases, such as 13, 100 or
        // 101, yield two nulls, which makes showRewardAd skip loading.
        String adTypeReward = null;
        String adtypeFullscreen = null;

        switch (functionId) {
            case 1:
                adTypeReward = "code_function_reward";
                adtypeFullscreen = "code_function_fullscreen";
                break;
            case 2:
                adTypeReward = "word_function_reward";
                adtypeFullscreen = "word_function_fullscreen";
                break;
            case 3:
                adTypeReward = "fruits_function_reward";
                adtypeFullscreen = "fruits_function_fullscreen";
                break;
            case 4:
                adTypeReward = "plant_function_reward";
                adtypeFullscreen = "plant_function_fullscreen";
                break;
            case 5:
                adTypeReward = "animal_function_reward";
                adtypeFullscreen = "animal_function_fullscreen";
                break;
            case 6:
                adTypeReward = "car_function_reward";
                adtypeFullscreen = "car_function_fullscreen";
                break;
            case 7:
                adTypeReward = "ranging_function_reward";
                adtypeFullscreen = "ranging_function_fullscreen";
                break;
            case 8:
                adTypeReward = "view_results_reward";
                adtypeFullscreen = "view_results_fullscreen";
                break;
            case 9:
                adTypeReward = "changeface_result_reward";
                adtypeFullscreen = "changeface_result_fullscreen";
                break;
            case 10:
                adTypeReward = "animation_reward";
                adtypeFullscreen = "animation_fullscreen";
                break;
            case 11:
                adTypeReward = "measureTemp_reward";
                adtypeFullscreen = "measureTemp_fullscreen";
                break;
            case 12:
                adTypeReward = "begincount_reward";
                adtypeFullscreen = "begincount_fullscreen";
                break;
            case 15:
                adTypeReward = "AIdraw_reward";
                adtypeFullscreen = "AIdraw_fullscreen";
                break;
            case 14:
                adTypeReward = "thermalimage_reward";
                adtypeFullscreen = "thermalimage_fullscreen";
                break;
            case 99:
                adTypeReward = "export_reward";
                adtypeFullscreen = "export_fullscreen";
                break;
            default:
                adTypeReward = null;
                adtypeFullscreen = null;
                break;
        }


        return new String[]{adTypeReward, adtypeFullscreen};
    }

    /**
     * 获取广告标志
     *
     * @param functionId 功能ID
     * @param config     广告设置
     */
    private boolean[] getAdFlags(int functionId, FunctionConfig config) {

        // Defaults mean ads on and not fullscreen whenever config, its ad map or the feature's
        // entry is missing.
        boolean isAd = true;
        boolean isFullscreen = false;

        if (config != null && config.getAdConfig() != null) {
            String functionKey = null;
            if (functionId == 1) {
                functionKey = "codeFunction";
            } else if (functionId == 2) {
                functionKey = "wordFunction";
            } else if (functionId == 3) {
                functionKey = "fruitsFunction";
            } else if (functionId == 4) {
                functionKey = "plantFunction";
            } else if (functionId == 5) {
                functionKey = "animalFunction";
            } else if (functionId == 6) {
                functionKey = "carFunction";
            } else if (functionId == 7) {
                functionKey = "rangingFunction";
            } else if (functionId == 8) {
                functionKey = "xRayFunction";
            } else if (functionId == 9) {
                functionKey = "changeAgeFunction";
            } else if (functionId == 10) {
                functionKey = "cartoonFunction";
            } else if (functionId == 11) {
                functionKey = "measureTempFunction";
            } else if (functionId == 12) {
                functionKey = "countFunction";
            } else if (functionId == 14) {
                functionKey = "thermalImageFunction";
            }

            // IDs with no key here, such as 13, 15 or 99, keep the defaults.
            if (!StringUtils.isEmpty(functionKey)) {
                FunctionConfig.AdFunctionBean functionBean = config.getAdConfig().get(functionKey);
                if (functionBean != null) {
                    isAd = functionBean.isOnOff();
                    // The match is case-sensitive; an empty or null adType means not fullscreen.
                    // Example: an entry with onOff false and adType "fullscreen" yields [false,
                    // true].
                    isFullscreen = StringUtils.isEmpty(functionBean.getAdType()) ? false : functionBean.getAdType().equals("fullscreen");
                }
            }
        }
        return new boolean[]{isAd, isFullscreen};
    }

    /**
     * 标记首次使用
     */
    private void markFirstUse() {
        // Stamps firstUseTime only while isFirstUse is set, then clears the flag so a later scan
        // does not move the stamp.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
            if (isFirst) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    /**
     * Holder idiom: the instance is built when InstanceHolder is first loaded, and the JVM's class
     * initialisation makes that happen once.
     */
    public static IdentifyHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static IdentifyHelper instance = new IdentifyHelper();

        private InstanceHolder() {
        }

        public static IdentifyHelper getInstance() {
            return instance;
        }
    }

    /**
     * 获取广告放置键
     *
     * @param functionId   功能ID
     * @param isFullscreen 是否全屏
     */
    private String getAdPlacementKey(int functionId, boolean isFullscreen) {
        // Uses the same key names as getAdUnitIds but returns just one, chosen by isFullscreen; ID
        // 15 and any unlisted ID yield null.
        String adPlacementKey = null;

        switch (functionId) {
            case 1:
                adPlacementKey = isFullscreen ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2:
                adPlacementKey = isFullscreen ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3:
                adPlacementKey = isFullscreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4:
                adPlacementKey = isFullscreen ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5:
                adPlacementKey = isFullscreen ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:
                adPlacementKey = isFullscreen ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                adPlacementKey = isFullscreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8:
                adPlacementKey = isFullscreen ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                adPlacementKey = isFullscreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10:
                adPlacementKey = isFullscreen ? "animation_fullscreen" : "animation_reward";
                break;
            case 11:
                adPlacementKey = isFullscreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12:
                adPlacementKey = isFullscreen ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 14:
                adPlacementKey = isFullscreen ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
            case 99:
                adPlacementKey = isFullscreen ? "export_fullscreen" : "export_reward";
                break;
            default:
                break;
        }

        return adPlacementKey;
    }


}
