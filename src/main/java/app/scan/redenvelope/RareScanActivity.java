/*
 * Drives a camera scan screen that turns a photo into a rare-item reveal followed by a coin award.
 * A picture comes from the camera preview or from the gallery and is compressed into the app's
 * tmpImg folder. The compressed file is kept in a field that recognition reads later. The flow
 * then chains dialogs and ads through callbacks: search loading, a box dialog, an ad, a token
 * check, recognition, a rare or common result dialog, and then the award or an account-binding
 * step. MMKV keys hold one-time flags and popup counters, while a timer and two animators drive
 * the blinking tip and the pulsing scan button, and onDestroy tears them down.
 */
package app.scan.redenvelope;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import scanner.pub.identify.R;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.scanner.identify.feature.identify.ui.dialog.WithdrawSuccessDialog;
import app.scanner.identify.feature.identify.ui.dialog.BindAlipayDialog;
import app.scanner.identify.feature.identify.ui.dialog.CommonItemDialog;
import app.scanner.identify.feature.identify.ui.dialog.RareBoxDialog;
import app.scanner.identify.feature.identify.ui.dialog.RareItemDialog;
import app.scanner.identify.feature.identify.ui.dialog.RareTipDialog;
import app.scanner.identify.feature.identify.ui.dialog.SearchLoadingDialog;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import app.model.coin.CoinInfo;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResult;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResultBeanBaidu;
import app.identify.module.base.BaseActivity;
import app.error.ApiException;

import app.util.RemoteConfig;

import app.core2.BaiduTokenManager;
import app.core2.HistoryManager;
import app.core2.IdentifyConfig;
import app.core2.IdentifyHelper;
import app.core2.ImagePicker;

import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.util5.FileHelper;
import app.util5.ImageCompressor;

import user.AccountTextHelper;
import user.UserCenterViewModel;
import user.UserInfo;

import app.dimens.NetRequest;

import adlistener.AdListeners;

import callback.CloseCallback;
import callback.ResultListener;
import callback.TokenCallback;

import app.camera.CameraCallback;

import app.model2.RareBean;

import app.dialog3.AlertBuilder;

import recognize.RecognizeOptions;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.account.login.AccountSdkManager;

public class RareScanActivity extends BaseActivity {

    private final static String TAG = RareScanActivity.class.getSimpleName();
    private ImageView closeImage;
    private TextView tipText;
    private LinearLayout scanLayout, albumLayout;
    private CameraPreviewView cameraView;
    private TextView contentText;
    private ObjectAnimator scaleAnimator;
    /**
     * Set only by startTipTimer, where a non-null timer blocks a second schedule; both timer
     * fields are cleared in onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    private ObjectAnimator tipAlphaAnimator;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private File photoDir;
    /**
     * Output of the last successful compression, read by recognizeImage after the box and ad
     * steps; a compression error resets it to null.
     */
    private File compressedFile;
    /**
     * Each dialog is created lazily on first need and then reused, so its listener is bound once;
     * each show is guarded by isAdded and a destroyed fragment manager check.
     */
    private RareTipDialog guideDialog;
    private SearchLoadingDialog searchLoadingDialog;
    private RareBoxDialog rareBoxDialog;
    private WithdrawSuccessDialog awardDialog;
    private BindAlipayDialog bindAlipayDialog;
    private RareItemDialog rareItemDialog;
    private CommonItemDialog commonItemDialog;
    private StoragePermissionDialog albumPermissionDialog;

    @Override
    public int getStatusBarColor() {
        // Zero as an ARGB color int is fully transparent.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void onActivityReady(@Nullable @NullableParam Bundle savedInstanceState) {
        // Views must be bound before listeners are attached and before init starts animations and
        // reads the cloned constraint set.
        initViews();
        setupClickListeners();
        init();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        closeImage = findViewById(R.id.iv_close);
        tipText = findViewById(R.id.tv_tip);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);
        contentText = findViewById(R.id.tv_content);
        // The set copies the layout's current constraints so animateTipText can later persist the
        // tip's alpha by reapplying the set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void init() {
        photoDir = FileHelper.getPicFile(this);
        showRareGuide();
        startTipTimer();
        postScanAnimation();
        // The label resource is stored Base64-encoded and is decoded before display.
        contentText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_scan_a_red_envelope)));
    }

    private void postScanAnimation() {

        // Posting defers the animation until after layout, so the measured width and height used
        // for the pivot are not zero.
        scanLayout.post(this::startScaleAnimation);
    }

    private void startScaleAnimation() {
        // A pivot at bottom center anchors the vertical squash to the button's base.
        scanLayout.setPivotX((float) scanLayout.getMeasuredWidth() / 2);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());
        if (scaleAnimator == null) {
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1f, 0.9f, 1f);
        }

        scaleAnimator.setDuration(800);
        // Repeat count 1 plays the 1, 0.9, 1 cycle twice, 1600 ms in total, before onAnimationEnd
        // fires.
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The handler is created lazily on the main thread, where animator callbacks run.
                if (handler == null) {
                    handler = new Handler();
                }
                // After a 470 ms pause the same animator restarts, and because the listener stays
                // attached this loops until stopScaleAnimation drops listeners and nulls the
                // field. The null check then stops any pending restart, including the one queued
                // when cancel fires this end callback.
                handler.postDelayed(() -> {
                    if (scaleAnimator != null) {
                        scaleAnimator.start();
                    }
                }, 470);
            }
        });
        scaleAnimator.start();
    }

    private void startTipTimer() {
        // The guard makes the timer start at most once per activity instance.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so the view work is moved to
                // the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    // A fully visible tip fades out and anything else fades in. For example, alpha
                    // 1 gives isShow false and an animation from 1 to 0, while alpha 0 gives 0 to
                    // 1.
                    boolean isShow = tipText.getAlpha() != 1;
                    animateTipText(isShow);

                });
            }
        };
        // The first toggle comes after 5 s and then one every 5 s, so the tip alternates between
        // about 5 s shown and 5 s hidden, each change taking 500 ms.
        timer.scheduleAtFixedRate(timerTask, 5000, 5000);
    }

    private void animateTipText(boolean isShow) {
        // Cancelling a running fade first keeps two animators from driving the alpha at once.
        // Cancel fires the old animator's end callback before its listeners are removed.
        cancelTipAnimation();

        tipAlphaAnimator = ObjectAnimator.ofFloat(tipText, "alpha", isShow ? 0f : 1f, isShow ? 1f : 0f);
        tipAlphaAnimator.setDuration(500);
        tipAlphaAnimator.setInterpolator(new LinearInterpolator());
        tipAlphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Writing the final alpha into the constraint set and reapplying it keeps that
                // alpha when the set is applied again.
                if (constraintSet != null) {
                    constraintSet.setAlpha(tipText.getId(), isShow ? 1f : 0f);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        tipAlphaAnimator.start();
    }

    private void cancelTipAnimation() {
        if (tipAlphaAnimator != null) {
            // Pausing, cancelling, dropping listeners and nulling the field leave nothing to
            // restart and let the next call build a fresh animator.
            tipAlphaAnimator.pause();
            tipAlphaAnimator.cancel();
            tipAlphaAnimator.removeAllListeners();
            tipAlphaAnimator = null;
        }
    }

    private void stopScaleAnimation() {
        if (scaleAnimator != null) {
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            // Nulling the field is what ends the scale loop, since the delayed restart posted by
            // the end listener checks for null.
            scaleAnimator = null;
        }
    }

    private void setupClickListeners() {
        // Registers the picture callback through which the result of the scan button's takePicture
        // arrives.
        setupTakePictureCallback();
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
    }

    private void setupTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraCallback.PictureListener() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int requestCode) {
                    if (bitmap != null) {
                        // The bitmap is written as JPEG to the FileHelper picture file, and only a
                        // successful save leads to compressing that same file. A null bitmap or a
                        // failed save ends the scan without a message.
                        boolean saveStatus = ImageUtils.save(bitmap, FileHelper.getPicFile(RareScanActivity.this), Bitmap.CompressFormat.JPEG);
                        if (saveStatus) {
                            compressImage(FileHelper.getPicFile(RareScanActivity.this));
                        }
                    }
                }
            });
        }

    }

    private void onCloseClick() {
        // Every button handler first sends an event under this same name, told apart by the desc
        // parameter.
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn")
                .send();
        finish();
    }

    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn")
                .send();
        // Taking the picture depends on the camera view. Without it the scan button does nothing.
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn")
                .send();
        String[] permissions;
        // From Android 13 (TIRAMISU) gallery access needs READ_MEDIA_IMAGES; older versions use
        // the storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // With a null or empty permission list the tap does nothing.
        if (permissions != null && permissions.length > 0) {
            // With permission already granted the gallery opens directly, and its pick returns
            // through onActivityResult.
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().startGallery(this);
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            // Only a granted result opens the gallery; a denial leaves the screen as it is.
            albumPermissionDialog.setPermissionCallback(isGranted -> {
                if (isGranted) {
                    ImagePicker.getInstance().startGallery(RareScanActivity.this);
                }
            });
        }
        // Skipping when the dialog is already added prevents adding the same fragment twice on
        // repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 with result -1, which is Activity.RESULT_OK, and non-null data is
        // handled; cancelled picks are ignored.
        if (requestCode == 4000 && resultCode == -1 && data != null) {
            Uri uri = data.getData();
            String imagePath = uri.getPath();
            // If the URI cannot be resolved to a file, nothing further happens and no loading
            // indicator is shown.
            File imageFile = UriUtils.uri2File(uri);
            if (imageFile != null) {
                compressImage(imageFile);
            }
        }
    }

    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            // This listener opens the box dialog, which is the only path from compression onward
            // to recognition.
            searchLoadingDialog.setListener(() -> showRareBox());
        }
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }


    private void showOpenBoxAd() {
        // With no ad loader the chain stops here and recognition never runs.
        if (ServiceManager.getAdLoader() != null) {
            AlertBuilder options = new AlertBuilder(this);
            options.setDescription("openbox_fullscreen");
            ServiceManager.getAdLoader().loadSplashAd(options, new AdListeners.RewardAdListener() {
                @Override
                public void onResponse(boolean success, String description) {
                    // The success flag is not checked, so recognition proceeds after the ad
                    // whether or not it loaded. Loading stays visible until the token fetch or
                    // recognition ends.
                    showLoading();
                    showRewardVideo();
                }
            });
        }
    }

    private void showRewardVideo() {
        // Token type 2 is checked and refreshed before recognition. On a refresh error the loading
        // indicator is hidden and recognition is not attempted.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(2, new TokenCallback() {

                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    hideLoading();
                    ToastUtils.showShort("识别失败");
                }
            });

        } else {
            recognizeImage();
        }
    }

    private void recognizeImage() {
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            hideLoading();
            return;
        }
        try {
            RecognizeOptions options = new RecognizeOptions();
            // requestIdentify is called with the constant 13 and the compressed file's path. Both
            // callbacks hide the loading indicator first.
            IdentifyHelper.getInstance().requestIdentify(13, compressedFile.getAbsolutePath(), options, new ResultListener<GeneralResultBeanBaidu>() {
                @Override
                public void onSuccess(GeneralResultBeanBaidu result) {
                    hideLoading();
                    if (result != null) {
                        if (compressedFile != null) {
                            // The result records the compressed file's path.
                            result.setOriginFilePath(compressedFile.getAbsolutePath());
                        }
                        String resultLog = "result--->" + result.toString();
                    }
                    // The first-scan flag defaults to true when absent and is cleared before the
                    // result is handled, so only the first recognition ever stored is treated as
                    // first.
                    boolean isFirst = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                    if (isFirst) {
                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                    }
                    handleScanResult(isFirst, result);
                }

                @Override
                public void onError(ApiException error) {
                    hideLoading();
                    if (error != null) {
                        // The toast shows the API's code and message when an error object is
                        // present.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while starting the request are printed, and the flow stops there.
            e.printStackTrace();
        }
    }

    /**
     * Decides rarity and the curious index in four cases. A first scan is always rare with a
     * random index in [limit, 1]. When hasTenRecordsToday is true, the index is random in [0,
     * limit] and the scan is not rare. When isRareStreakBroken is true, the scan is rare with a
     * random index in [limit, 1]. Otherwise the top result's score decides, and a null or empty
     * result counts as not rare.
     */
    private void handleScanResult(boolean isFirst, GeneralResultBeanBaidu result) {
        boolean isRareItem = false;
        if (!isFirst) {
            if (HistoryManager.getInstance().hasTenRecordsToday()) {
                if (result != null) {
                    result.setCuriousIndex(randomDouble(0, IdentifyConfig.getInstance().getRareGoodsLimit()));
                }
            } else {
                if (HistoryManager.getInstance().isRareStreakBroken()) {
                    if (result != null) {
                        result.setCuriousIndex(randomDouble(IdentifyConfig.getInstance().getRareGoodsLimit(), 1d));
                    }
                    isRareItem = true;
                } else {
                    if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                        // Only the first entry is scored. For example, score 0.873 gives 1 - 0.873
                        // = 0.127, stored as 0.13 with HALF_UP.
                        GeneralResult generalResult = result.getResult().get(0);
                        RareBean rareBean = new RareBean();
                        rareBean.setDateTime(TimeUtils.getNowMills());
                        BigDecimal score = new BigDecimal(generalResult.getScore());
                        BigDecimal one = new BigDecimal(BigDecimal.ONE + "");
                        BigDecimal subtract = one.subtract(score);
                        //保留两位小数
                        generalResult.setCuriousIndex(subtract.setScale(2, RoundingMode.HALF_UP).doubleValue());
                        String subtractLog = "subtract--->" + subtract.toPlainString();
                        double rareGoodsLimit = IdentifyConfig.getInstance().getRareGoodsLimit();
                        // The comparison uses the unrounded difference, not the stored two-decimal
                        // index. With limit 0.13, a difference of 0.127 is stored as 0.13 yet is
                        // not rare.
                        if (subtract.compareTo(new BigDecimal(rareGoodsLimit)) > 0) {
                            isRareItem = true;
                        } else {
                            isRareItem = false;
                        }
                    }
                }
            }
        } else {
            if (result != null) {
                result.setCuriousIndex(randomDouble(IdentifyConfig.getInstance().getRareGoodsLimit(), 1d));
            }
            isRareItem = true;
        }
        // Every handled scan is stored with its rarity and the current time before the dialog is
        // shown.
        saveScanRecord(isRareItem);
        // The rare-goods event skips the first scan, whose rarity is forced.
        if (isRareItem && !isFirst) {
            QfqStatistics.create("scanGetredpaper_function").params("scanUniquegoods_user", "").send();
        }

        // The dialogs receive result.getMaxData(), or null when there was no result.
        showResultDialog(result == null ? null : result.getMaxData(), isRareItem);
    }

    /**
     * Returns a uniform value between min and max rounded to two decimals. For example, min 0, max
     * 0.7 and nextDouble 0.4567 give 0.31969; 31.969 rounds to 32, so the result is 0.32. Rounding
     * can reach max itself: min 0.6, max 1 and 0.999 give 1.0.
     */
    private double randomDouble(double min, double max) {
        Random random = new Random();
        return Math.round((min + random.nextDouble() * (max - min)) * 100) / 100d;
    }

    private void showResultDialog(GeneralResult generalResult, boolean isRareItem) {
        if (isRareItem) {
            //找到稀有物品啦
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                // The listener is bound once at creation. When isLogin is true the award is
                // requested; otherwise the binding dialog comes first.
                rareItemDialog.setListener(() -> {
                    if (isLogin()) {
                        requestAward();
                    } else {
                        showBindAlipay();
                    }
                });
            }
            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {

                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "有稀奇物品")
                        .send();
                // Counters default to 0 when the key is absent and stop after five shows. Stored
                // values 0 to 4 are raised and reported as 1 to 5, while a stored 5 leaves the
                // counter and the event alone. The dialog itself is shown every time.
                int count = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (count <= 4) {
                    count = count + 1;

                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "找到稀有物品啦")
                            .params("popupTimes_desc", count)
                            .send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", count);
                }

                rareItemDialog.showItem(getSupportFragmentManager(), "rareItem", generalResult);
            }
        } else {
            //没有稀奇物品
            if (commonItemDialog == null) {
                commonItemDialog = new CommonItemDialog();

            }
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "无稀奇物品")
                        .send();
                // Same five-show cap as the rare counter, kept under its own key.
                int count = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (count <= 4) {
                    count = count + 1;

                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", count)
                            .send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", count);
                }

                commonItemDialog.showItem(getSupportFragmentManager(), "commonItem", generalResult);
            }
        }
    }

    private void saveScanRecord(boolean isRareItem) {
        RareBean rareBean = new RareBean();
        rareBean.setRare(isRareItem);
        rareBean.setDateTime(TimeUtils.getNowMills());
        try {
            // A database failure is printed and does not stop the result dialog from showing.
            HistoryManager.getInstance().getRareHistoryDao().insert(rareBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestAward() {
        showLoading();
        // The VIP flag picks the config key and is passed negated as the third lookup argument.
        String host = RemoteConfig.lookupFormatted(ServiceManager.getInstance().getApplication(), AccountTextHelper.isVip() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !AccountTextHelper.isVip());
        NetRequest.getFrom(host, "scan/scan-hong-bao-award")
                .putParam("type", 1)
                .send(new HttpClient.Callback2<CoinInfo>() {
                    @Override
                    public Class<CoinInfo> getClazz() {
                        return CoinInfo.class;
                    }

                    @Override
                    public void onSuccess(CoinInfo response) {
                        // Only a non-null response with its result flag set opens the award
                        // dialog; any other response ends once onFinish hides loading.
                        if (response != null && response.isResult()) {
                            showAwardDialog(response.getCoin());
                        }

                    }

                    @Override
                    public void onFinish(boolean isSucc) {
                        // Runs after either outcome and hides the loading shown at the start.
                        hideLoading();
                    }
                });
    }

    private boolean isLogin() {
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        // Despite the name, this is true only when user info exists and its isAlipayBound flag is
        // set.
        return userInfo != null && UserCenterViewModel.getInstance().getUserInfo().isAlipayBound();

    }

    public void showBindAlipay() {
        if (bindAlipayDialog == null) {

            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setCallback(new BindAlipayDialog.BindCallback() {
                @Override
                public void onSuccess() {
                    // After a successful binding, the user info is fetched again and the award is
                    // requested.
                    AccountSdkManager.getInstance().fetchUserInfo(RareScanActivity.this);
                    requestAward();
                }

                @Override
                public void close() {
                    // Closing without binding leads to showVideoAd with this description.
                    showVideoAd("bindzfb_interaction");
                }
            });
        }
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("unbindzfb_function_desc", "unbindzfbPopup")
                    .send();

            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    private void showAwardDialog(long coin) {
        if (awardDialog == null) {
            awardDialog = new WithdrawSuccessDialog();
            awardDialog.setListener(new CloseCallback() {
                @Override
                public void close() {
                    // Closing the award dialog also ends in showVideoAd, with its own description.
                    showVideoAd("gethbao_interaction");
                }
            });
        }
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfbPopup")
                    .send();

            // Same five-show cap, kept under the award key.
            int count = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (count <= 4) {
                count = count + 1;

                QfqStatistics.create("scanGetredpaper_function")
                        .params("popupTimes_type", "领取成功")
                        .params("popupTimes_desc", count)
                        .send();
                MMKV.defaultMMKV().encode("awardShowCount", count);
            }
            awardDialog.showDialog(getSupportFragmentManager(), "awardSuccess", coin);
        }
    }

    private void showRareBox() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new RareBoxDialog();
            rareBoxDialog.setListener(new CloseCallback() {
                @Override
                public void close() {
                    // Closing the box triggers the ad step and, through it, recognition.
                    showOpenBoxAd();
                }
            });
        }
        if (!rareBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc", "chestPopup")
                    .send();

            // Same five-show cap, kept under the box key.
            int count = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (count <= 4) {
                count = count + 1;

                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestpopupShow_type", count)
                        .send();
                MMKV.defaultMMKV().encode("boxShowCount", count);
            }
            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    private void showVideoAd(String description) {
        // An empty description or a missing ad loader skips the ad. The finish callback is empty,
        // so nothing follows it.
        if (ServiceManager.getAdLoader() != null && !StringUtils.isEmpty(description)) {


            AlertBuilder options = new AlertBuilder(this, description);

            ServiceManager.getAdLoader().loadBannerAd(options, new AdListeners.SplashAdListener() {

                @Override
                public void onFinished(boolean finished) {

                }

            });

        }
    }

    private void compressImage(File sourceFile) {
        showLoading();
        // Compressed output goes to a tmpImg folder under internal files, created on first use.
        String fileDir = this.getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean dirExists = FileUtils.isFileExists(fileDir);
        String fileDirLog = "fileDir--->" + fileDir;
        if (!dirExists) {
            FileUtils.createOrExistsDir(fileDir);
        }

        // The loading shown above is hidden on both outcomes, and the search dialog appears only
        // on success.
        ImageCompressor.compress(this, sourceFile, fileDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File afterFile) {
                hideLoading();
                String afterFileLog = "afterFile--->" + afterFile;
                // A null output hides loading without a toast and leaves the previous
                // compressedFile in place.
                if (afterFile != null) {
                    compressedFile = afterFile;
                    String compressFileLog = "compressFile--->" + compressedFile.getAbsolutePath();
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                hideLoading();
                // Clearing the field keeps a later recognition from using an older image.
                compressedFile = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // Each time the page resumes, the preview stopped in onStop is started again.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Stopping the preview here pairs with the restart in onResume.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Timer and task are cancelled so no more fades are posted after destruction. The
        // animators are then stopped with their listeners removed, so the scale loop's pending
        // restart finds a null animator.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        stopScaleAnimation();
        cancelTipAnimation();
    }

    private void showRareGuide() {
        // The flag defaults to false, so the guide appears only on the first visit. It is set
        // after the attempt even when the dialog could not be shown.
        boolean isShow = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!isShow) {
            if (guideDialog == null) {
                guideDialog = new RareTipDialog();
            }
            if (!guideDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup")
                        .send();

                guideDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }
}
