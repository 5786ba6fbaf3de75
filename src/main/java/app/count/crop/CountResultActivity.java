/*
 * Shows the result of an object count: it loads the image at the path from the intent and draws
 * marker boxes taken from a shared ValueStore entry. It shows how many markers there are, with a
 * unit picked from the count type id. onActivityReady fills the fields from the intent and the
 * store before bindViews, bindClickListeners and init run, because the marker view setup and init
 * read those fields. If the result is flagged as an error, a recount dialog appears; a recount
 * gets a token if one is needed, posts the image as base64 JSON, and on success swaps the marker
 * list and runs init again. Saving writes one history row plus one location row per marker on an
 * IO thread.
 */
package app.count.crop;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.counter.app.R;
import app.identify.module.base.BaseActivity;
import app.error.ApiException;
import app.ui.samplecount.PhotoMarkerView;
import com.obnevia.module.ui.module.dialog.count.CountErrorResultDialog;
import com.obnevia.module.ui.module.dialog.count.RecountDialog;
import com.obnevia.module.ui.module.dialog.count.CountErrorReasonDialog;
import app.model.LocationBean;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.CountObjectResult;

import app.core2.CountService;
import app.core2.UsageThrottle;
import app.core2.HistoryManager;
import app.core2.BaiduTokenManager;

import app.popup.AppContext;

import app.parser.GsonResultParser;

import ads.core.ServiceManager;

import bus.EventBusManager;

import event.MessageEvent;

import callback.TokenCallback;
import callback.ResultListener;

import adlistener.AdEventCallback;
import adlistener.AdListeners;

import annotation.NonNull3;

import app.model2.CountObjectHistory;
import app.model2.Location2;

import app.dialog3.AlertBuilder;

import app.util5.FileHelper;
import com.blankj.utilcode.util.GsonUtils;
import app.util3.Base64Utils2;
import app.util5.ValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * isError, isSaved and locationBeanList are shared by init, saveResult and the recount callbacks,
 * and a successful recount resets or replaces all three.
 */
public class CountResultActivity extends BaseActivity {

    private static final String TAG = CountResultActivity.class.getSimpleName();

    private TextView closeView, recountView, countNumberView, countUnitView;

    private ImageView tipImage;

    /**
     * Created on the first tip click and reused on later clicks.
     */
    private AppContext imageLoader;
    private int countNumber = 0;
    private ConstraintLayout topLayout;
    private LinearLayout reframeLayout, saveLayout;
    private PhotoMarkerView resultView;

    /**
     * Used three ways: as the source of the shown bitmap, as the bytes sent on a recount, and as
     * the title of a saved history row; an empty path blocks saving.
     */
    private String originalFilePath;
    /**
     * Stays -1 when the intent lacks the extra, so no unit is set and a recount sends no request.
     */
    private int countTypeId;

    /**
     * While true, each init call schedules the recount dialog; only a successful recount clears
     * it.
     */
    private boolean isError; //识别结果错误，不可用
    /**
     * Guards against saving the same result twice; a successful recount sets it back to false so
     * the new result can be saved.
     */
    private boolean isSaved; //识别结果是否保存过
    /**
     * Built once with its callbacks and reused for every later show.
     */
    private RecountDialog reCountDialog;

    private CountErrorReasonDialog countErrorReasonDialog;

    /**
     * May stay null when the store holds no list; init then falls back to a count that depends on
     * isError.
     */
    private List<LocationBean> locationBeanList;

    private CountErrorResultDialog countErrorResultDialog;

    /**
     * Saved as level 1 in history (0 otherwise) and stops init from loading the usage-throttled
     * ad.
     */
    private boolean isSample = false;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 状态栏文字和图标为深色 ； View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 内容延伸到状态栏下面
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Missing extras fall back to a null path, type id -1 and false for both flags.
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);

        }

        // The marker list comes through a shared ValueStore key instead of the intent; any value
        // that is not a List leaves locationBeanList null, and the cast does not check the element
        // type.
        Object object = ValueStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (object instanceof List) {
            locationBeanList = (List<LocationBean>) object;
        }
        // Order matters: bindViews passes countTypeId and isSample to the marker view, and init
        // writes into views that bindViews looks up.
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * Runs again after each successful recount, so it redraws the bitmap and markers, count and
     * unit from the current fields, and may reach the ad check once more.
     */
    private void init() {

        if (!StringUtils.isEmpty(originalFilePath)) {

            String str = "originalFilePath--->" + originalFilePath;

            // If decoding fails the bitmap is null; the image view is left as it was, but the
            // count and unit are still set below.
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);

            if (bitmap != null) {
                if (resultView != null) {
                    String str1 = "bitmapWidth--->" + bitmap.getWidth();
                    String str2 = "bitmapHeight--->" + bitmap.getHeight();
                    resultView.setImageBitmap(bitmap);
                    //加载标记
                    resultView.setLocationBeanList(locationBeanList);

                }
            }

        }
        // The count is the number of markers, so a list of 12 boxes shows "12".
        if (locationBeanList != null) {
            countNumber = locationBeanList.size();
        } else {
            // With no list, an error result shows a value from 1 to 100 (nextInt(100) gives 0 to
            // 99, plus one); otherwise it shows 0.
            if (isError) {
                countNumber = new Random().nextInt(100) + 1;
            } else {
                countNumber = 0;
            }

        }


        countNumberView.setText(countNumber + "");
        String countUnitStr = null;
        // 1201 and 1202 share one unit string, and 1203 and 1204 share another; any other id
        // leaves countUnitStr null, so the unit view keeps its layout text.
        switch (countTypeId) {
            case 1201:
            case 1202:
                countUnitStr = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                countUnitStr = getString(R.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(countUnitStr)) {
            countUnitView.setText(countUnitStr);
        }
        if (isError) {
            // handler is not declared in this class, so it comes from a superclass; it is created
            // only when first needed.
            if (handler == null) {
                handler = new Handler();
            }
            // The dialog opens one second after init; showReCountDialog checks isAdded, so a
            // repeat post while the dialog is up does not show it twice.
            handler.postDelayed(() -> {
                //弹出重新识别弹框
                showReCountDialog();
            }, 1000);
        }
        //增加广告
        if (UsageThrottle.getInstance().checkAndCount("count_number_of_use", "COUNT_IS_FIRST_PERMANENT_UNLOCK") && !isSample) {
            // This runs only when UsageThrottle.checkAndCount returns true for the usage key and
            // the result is not a sample.
            AlertBuilder alertBuilder = new AlertBuilder(this);
            alertBuilder.setDescription("lcountcance_interaction");
            ServiceManager.getAdLoader().loadBannerAd(alertBuilder, null);
        }
    }

    private void bindViews() {
        tipImage = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeView = findViewById(R.id.tv_close);
        resultView = findViewById(R.id.iv_result);
        countNumberView = findViewById(R.id.tv_count_number);
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
        countUnitView = findViewById(R.id.tv_count_unit);
        recountView = findViewById(R.id.tv_recount);
        // This reads countTypeId and isSample, so it depends on onActivityReady having filled them from
        // the intent.
        resultView.setCountTypeAndSample(countTypeId, isSample);
    }

    /**
     * recountView and closeView both post the finish event and close this screen, reframeLayout
     * only closes this screen, and saveLayout stores the result.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(tipImage, () -> {
            onTipClick();
        });
        QfqFunctionUtil.setClickEvent(recountView, () -> {
            closeActivity();
        });
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClick();
        });

        // 重新取景
        QfqFunctionUtil.setClickEvent(reframeLayout, () -> {
            onReframeClick();
        });

        // 保存
        QfqFunctionUtil.setClickEvent(saveLayout, () -> {
            saveResult();
        });
    }

    private void loadTipImage() {
        try {
            if (imageLoader == null) {
                imageLoader = new AppContext(this);
            }
            imageLoader.showBelowAnchor(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The FINISH_COUNT_CROP_ACTIVITY event lets any subscriber to it close itself as well, so the
     * back stack is unwound past this screen.
     */
    private void closeActivity() {
        EventBusManager.getInstance().post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * Unlike the close paths, no event is posted, so the previous screen stays open to take a new
     * shot.
     */
    private void onReframeClick() {
        // 重新取景
        finish();
    }

    private void onCloseClick() {
        EventBusManager.getInstance().post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void onTipClick() {
        // 提示
        loadTipImage();
    }

    /**
     * A toast and an early return handle an empty path; after the first successful save, a repeat
     * tap only shows the already-saved message.
     */
    private void saveResult() {
        String str = "图片路径--->" + originalFilePath;
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        if (isSaved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
        } else {
            // Loading stays visible until onSuccess or onFail hides it.
            showLoading();
            CountObjectHistory countObj = new CountObjectHistory();
            countObj.setTitle(originalFilePath);
            countObj.setIndex(countTypeId);
            countObj.setLevel(isSample ? 1 : 0);
            // Stores the save day in year-month-day form as the description; the time of day is
            // dropped.
            String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            String createDateStr = "createDate--->" + createDate;
            countObj.setDescription(createDate);
            // ThreadUtils runs doInBackground on an IO thread and delivers onSuccess or onFail on
            // the main thread, which is why those two touch views and toasts.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    hideLoading();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }

                @Override
                public void onSuccess(Boolean result) {
                    hideLoading();
                    // 拿到结果
                    if (result != null && result) {
                        isSaved = true;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));//保存成功
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }

                @Override
                public Boolean doInBackground() throws Throwable {
                    // A missing history DAO, or any exception caught inside, returns false, which
                    // shows the fail toast through onSuccess; onFail runs only for throwables that
                    // escape doInBackground.
                    if (HistoryManager.getInstance().getCountObjectDao() != null) {//钢筋数量或豆荚数量历史表
                        try {
                            // The id returned by the insert becomes the tag of each location row
                            // and links the markers to this history entry.
                            long id = HistoryManager.getInstance().getCountObjectDao().insert(countObj);
                            //地址表
                            if (locationBeanList != null) {
                                for (LocationBean bean : locationBeanList) {
                                    Location2 locationObj = new Location2();
                                    locationObj.setTag(id);//历史表的id
                                    locationObj.setLeft(bean.getLeft());
                                    locationObj.setTop(bean.getTop());
                                    locationObj.setWidth(bean.getWidth());
                                    locationObj.setHeight(bean.getHeight());
                                    // If this DAO is null, location rows are skipped one by one,
                                    // but the save still returns true.
                                    if (HistoryManager.getInstance().getPreferenceDao() != null) {
                                        HistoryManager.getInstance().getPreferenceDao().insert(locationObj);
                                    }
                                }
                            }
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The fragment manager check keeps the dialog from showing once the activity is destroyed, and
     * isAdded stops a second show while it is open.
     */
    private void showReCountDialog() {
        if (reCountDialog == null) {
            reCountDialog = new RecountDialog();
            // Closing the dialog shows an interaction ad, a recount is attempted only when there
            // is an image path, and the tip link opens the error-reason dialog.
            reCountDialog.setListener(new RecountDialog.RecountCallback() {

                @Override
                public void close() {
                    showInteractionAd("historyCount_interaction");
                }

                @Override
                public void onRecount() {
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        //获取token
                        fetchTokenThenRequest();

                    }
                }

                @Override
                public void onTipClick() {
                    showCountErrorReasonDialog();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !reCountDialog.isAdded()) {
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    /**
     * Created lazily and reused, with the same destroyed/added guards as the recount dialog.
     */
    private void showCountErrorReasonDialog() {
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorReasonDialog.isAdded()) {
            countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    /**
     * Shown when a recount request fails; it uses the same lazy creation and guards as the other
     * dialogs.
     */
    private void showCountErrorDialog() {
        if (countErrorResultDialog == null) {
            countErrorResultDialog = new CountErrorResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorResultDialog.isAdded()) {
            countErrorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }

    /**
     * 获取鉴权
     */
    private void fetchTokenThenRequest() {
        // The loading view is hidden on a token error here, or later by the request callbacks.
        showLoading();
        // The token is fetched only when the manager reports it expired; either way the flow ends
        // in requestCountResult.
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(3, new TokenCallback() {

                @Override
                public void error() {
                    hideLoading();
                }

                @Override
                public void success() {
                    requestCountResult();
                }
            });
        } else {
            //去请求结果
            requestCountResult();
        }
    }

    /**
     * 请求结果
     */
    private void requestCountResult() {
        // If reading or encoding the file throws, params stays empty and the body sent is "{}".
        Map<String, String> params = new HashMap<>();
        try {
            // 获取图片的base64格式参数
            byte[] imgData = FileHelper.readBytes(originalFilePath);
            params.put("image", Base64Utils2.encodeBase64(imgData));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 获取baase64格式的参数
        String image = GsonUtils.toJson(params);

        String urlStr = null;

        String currentTimeStr = "发起请求开始时间--->" + TimeUtils.getNowString();
        // 1201–1204 map to an endpoint, as in CountCropActivity. Other ids send no request, and the
        // loading view shown earlier is not hidden here.
        switch (countTypeId) {
            case 1201://钢筋线
            case 1202://根数图
                urlStr = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203://大豆线
            case 1204:
                urlStr = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(urlStr)) {
            // Results are parsed into CountObjectResult by GsonResultParser; the listener's
            // callbacks update this screen.
            CountService.getInstance().requestCount(urlStr, image, new GsonResultParser(), countTypeId, false, new ResultListener<CountObjectResult>() {

                @Override
                public void onError(ApiException errorResponse) {
                    // The error code and message are shown only when an exception object is given,
                    // and isError stays as it was, so the screen keeps its earlier state behind
                    // the error dialog.
                    if (errorResponse != null) {
                        ToastUtils.showShort("errorCode:" + errorResponse.getError_code() + ",errorMsg:" + errorResponse.getError_msg());

                    }
                    hideLoading();
                    showCountErrorDialog();
                }

                @Override
                public void onSuccess(CountObjectResult countObj) {
                    showInteractionAd("historyCount_interaction");

                    // Clearing isError before init stops it from scheduling the recount dialog
                    // again, and clearing isSaved allows the new markers to be saved; a null
                    // result resets the flags but leaves the screen as it was.
                    isError = false;
                    isSaved = false;
                    if (countObj != null) {
                        locationBeanList = countObj.getLocationList();
                        init();
                    }
                    hideLoading();
                }
            });
        }
    }

    /**
     * An empty ad key does nothing; otherwise the ad loads only when SDK info exists and reports
     * initialized and an ad loader is available.
     */
    private void showInteractionAd(String ad) {
        if (StringUtils.isEmpty(ad)) {
            return;
        }
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isInitialized() && ServiceManager.getAdLoader() != null) {
            AlertBuilder alertBuilder = new AlertBuilder(this);
            alertBuilder.setDescription(ad);
            // Each ad event except onLoaded is forwarded to AdEventCallback, with this anonymous
            // listener passed as the source.
            ServiceManager.getAdLoader().loadBannerAd(alertBuilder, new AdListeners.ResultListener() {

                @Override
                public void onAdClicked() {
                    AdEventCallback.notifyClicked(this);
                }

                @Override
                public void onAdShow() {
                    AdEventCallback.notifyShow(this);
                }

                @Override
                public void onError(int i, String msg) {
                    AdEventCallback.notifyError(this, i, msg);
                }

                @Override
                public void onLoaded(boolean b) {
                }

                @Override
                public void onResponse(boolean isShow, String msg) {
                    AdEventCallback.notifyResponse(this, isShow, msg);
                }

                @Override
                public void onSkip() {
                    AdEventCallback.notifySkip(this);
                }
            });
        }
    }


}
