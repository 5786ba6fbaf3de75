/*
 * Lets the user frame part of a photo, sends it to a remote object-counting service, and then
 * opens the result screen. The photo path, sample flag and count type arrive as Intent extras.
 * onStartCountClick picks one of two paths. Sample mode waits two seconds and requests with the
 * original file. Normal mode may first require a reward dialog, then crops, saves, compresses and
 * Base64-encodes the image, and posts it once a token is valid. Both request outcomes end in
 * finishCount, which hands the locations to CountResultActivity through ValueStore, and an
 * event-bus subscription lets other screens close this one.
 */
package app.count.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.app.identify.R;
import app.identify.module.base.BaseActivity;
import app.model.LocationBean;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.CountObjectResult;
import app.crop.CropOverlayView;
import app.pub.identify.widget.ui.crop.CropImageView;
import app.error.ApiException;
import app.identify.module.ui.module.dialog.RewardAdTipDialog;

import org.greenrobot.eventbus.ThreadMode;

import annotation.CanBeNull;

import ads.core.ServiceManager;

import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import app.core2.BaiduTokenManager;
import app.core2.CountService;
import app.core2.VipStatusManager;

import callback.TokenCallback;
import callback.ResultListener;

import event.MessageEvent;

import app.parser.GsonResultParser;

import app.util5.FileHelper;
import app.util5.ImageCompressor;
import com.blankj.utilcode.util.GsonUtils;
import app.util3.Base64Utils2;
import app.util5.ValueStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @describe：裁剪
 */
public class CountCropActivity extends BaseActivity {

    private CropImageView cropView;
    private CropOverlayView overlayView;
    private LinearLayout lastStepLayout;
    private TextView startCountButton;
    /**
     * Source image path from the "filePath" extra; it is shown in the crop view and, in sample
     * mode, sent unchanged.
     */
    private String filePath;
    /**
     * Path of the JPEG written by cropAndSave, which is the input to compression.
     */
    private String tmpImagePath;
    private boolean isSample;
    /**
     * Count type from the Intent, -1 when absent; requestCount only knows 1201 to 1204, so -1
     * sends nothing.
     */
    private int countTypeId;
    private static final String TAG = CountCropActivity.class.getSimpleName();
    /**
     * Created lazily on the first showCountDialog call and reused after that.
     */
    private RewardAdTipDialog countDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public void onActivityReady(@Nullable @CanBeNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android6.0以后可以对状态栏文字颜色和图标进行修改
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }

        // The isRegistered guard keeps a single subscription even if onActivityReady runs again;
        // onDestroy removes it.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        // Views must be found first, because click binding and init both dereference them.
        initViews();
        bindClickEvents();
        init();
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posted so the overlay receives the crop view's matrix after layout, once the loaded
            // image has been placed.
            cropView.post(() -> syncOverlayMatrix());
        }
    }

    private void initViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountButton = findViewById(R.id.tv_start_count);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(startCountButton, this::onStartCountClick);
        QfqFunctionUtil.setClickEvent(lastStepLayout, this::closeActivity);
    }

    private void closeActivity() {
        finish();
    }

    private void onStartCountClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn").send();

        // Sample mode skips both cropping and the reward check; the loading indicator shows for
        // 2000 ms, then uploadCrop hides it and sends the request.
        if (isSample) {
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> uploadCrop(), 2000L);

        } else {
            // Reward gate for non-VIP users when the ad SDK is enabled. When the stored use count
            // is a multiple of three (0, 3, 6...), it is reset to 0 and the dialog is shown
            // instead. Cropping then runs only from the dialog's onReward. With no stored value,
            // the default 0 already matches.
            if (ServiceManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isVipNow()
                    && MMKV.defaultMMKV().decodeInt("count_number_of_use", 0) % 3 == 0) {
                MMKV.defaultMMKV().encode("count_number_of_use", 0);
                showCountDialog();
                return;
            }
            cropAndSave();
        }
    }

    /**
     * Reads the compressed file, puts its Base64 text under "image" and serialises the map to JSON
     * for the request body. If reading throws, the exception is only printed and the JSON of the
     * empty map is sent.
     */
    private void uploadImageBase64(String filePath) {
        HashMap<String, String> params = new HashMap<>();
        try {
            byte[] bytes = FileHelper.readBytes(filePath);
            params.put("image", Base64Utils2.encodeBase64(bytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String paramData = GsonUtils.toJson(params);
        // When token slot 3 has expired it is refreshed before requesting; a failed refresh only
        // hides the loading indicator, so no result screen opens.
        if (BaiduTokenManager.getInstance().isTokenExpired(3)){
            BaiduTokenManager.getInstance().fetchBaiduToken(3, new TokenCallback() {
                @Override
                public void success() {
                    requestCount(paramData, filePath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        }else {
            requestCount(paramData, filePath, countTypeId, isSample);
        }
    }

    /**
     * 示例模式下直接用原图发起计数请求
     */
    private void uploadCrop() {
        hideLoading();
        if (!StringUtils.isEmpty(filePath)) {
            // The body is null, so sample requests carry only the file path and pass isSample on
            // to CountService.
            requestCount(null, filePath, countTypeId, isSample);
        }
    }

    /**
     * Copies the crop view's matrix into the overlay so the frame is drawn in the same coordinates
     * as the displayed image.
     */
    private void syncOverlayMatrix() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * Maps the count type to one of two endpoints: 1201 and 1202 share the first, and 1203 and
     * 1204 share the second. Any other id leaves url null and nothing is sent.
     */
    private void requestCount(String paramData, String filePath, int countTypeId, boolean isSample) {
        String reqTime = "发起请求开始时间--->" + TimeUtils.getNowString();
        String url = null;
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            CountService.getInstance().requestCount(url, paramData, new GsonResultParser(), countTypeId, isSample, new ResultListener<CountObjectResult>() {
                @Override
                public void onSuccess(CountObjectResult result) {
                    hideLoading();
                    if (result != null) {
                        // A null result hides loading but opens no screen.
                        finishCount(filePath, result.getLocationList(), false);
                    }
                }

                @Override
                public void onError(ApiException error) {
                    if (error != null) {
                        String errorMsg = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                    }
                    hideLoading();
                    // isError is !isSample. A failed sample request therefore opens the result
                    // screen unflagged and with no locations, while a failed normal request is
                    // flagged as an error.
                    finishCount(filePath, null, !isSample);
                }
            });
        }
    }

    /**
     * Both the success and error paths of requestCount end here. In sample mode it first stores
     * false under the sample's name key and posts CLOSE_COUNT_SAMPLE_VIEW, then opens the result.
     */
    private void finishCount(String filePath, List<LocationBean> locations, boolean isError) {
        if (isSample) {
            String sampleName = CountService.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(sampleName)) {
                MMKV.defaultMMKV().encode(sampleName, false);
            }

            EventBusManager.getInstance().post(new MessageEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        startResultActivity(filePath, locations, isError);
    }

    private void startResultActivity(String filePath, List<LocationBean> locations, boolean isError) {
        // The location list travels through the shared ValueStore under a fixed key rather than as
        // an Intent extra; it is null on the error path.
        ValueStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locations);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", filePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    /**
     * Crops the bitmap inside the overlay's frame rectangle and writes it as a JPEG under
     * files/countTmpImg, named by the current millisecond time. It then compresses the file. The
     * loading indicator stays up until the request or compression ends.
     */
    private void cropAndSave() {
        String startTime = "startTime--->" + TimeUtils.getNowString();
        showLoading();
        Rect cropRect = overlayView.getFrameRect();
        Bitmap cropBitmap = cropView.getCroppedBitmap(cropRect);
        tmpImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(cropBitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);

        compressImage(new File(tmpImagePath));
    }

    /**
     * 压缩图片
     */
    private void compressImage(File file) {
        // The output directory is created if it is missing, before the compressor writes into it.
        String dirPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(dirPath)) {
            FileUtils.createOrExistsDir(dirPath);
        }
        ImageCompressor.compress(this, file, dirPath,
                new ImageCompressor.CompressListener() {
                    @Override
                    public void onSuccess(File compressFile) {
                        String endTime = "图片压缩成功--->" + TimeUtils.getNowString();
                        if (compressFile != null) {
                            String file2 = "compressFile--->" + compressFile.getAbsolutePath();
                            // A null compressed file sends nothing and leaves the loading
                            // indicator shown.
                            uploadImageBase64(compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        hideLoading();
                    }
                }, null);
    }

    private void startSelectActivity() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        // Opens CountAdTipActivity and expects a result under request code 700.
        startActivityForResult(intent, 700);
    }

    private void showCountDialog() {
        if (countDialog == null) {
            countDialog = new RewardAdTipDialog();
        }
        // The listener is replaced on every call, so the reused dialog's onReward always runs
        // cropAndSave for this screen. onClose does nothing, so the user stays on the crop view.
        countDialog.setListener(new RewardAdTipDialog.RewardAdListener() {
            @Override
            public void onReward(int id) {
                cropAndSave();
            }

            @Override
            public void onClose(int id) {
            }
        });
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // the same fragment is never shown twice.
        if (getSupportFragmentManager().isDestroyed() || countDialog.isAdded()){
            return;
        }

        countDialog.show(getSupportFragmentManager(), 12);
    }

    /**
     * Delivered on the main thread; only FINISH_COUNT_CROP_ACTIVITY is handled, and other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) return;
        switch (event.type) {
            case "FINISH_COUNT_CROP_ACTIVITY":
                finish();
                break;
        }
    }

    //=====================================================
    //生命周期相关
    @Override
    public void onCreate(@Nullable @CanBeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar right after the base onCreate.
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }


}
