/*
 * Runs a camera screen that captures a frame, turns it into a color-mapped picture and offers to
 * save it to the album. onActivityReady reads the ad flag from the intent, then finds views, wires
 * clicks and the frame listener, and last adjusts the layout and shows the first-use tip and an
 * optional interstitial ad. A capture tap clears the old bitmap and calls resetCapture on the
 * camera proxy. Frames that reach the data listener are decoded on an IO thread, stored in
 * capturedBitmap and handed to a save dialog; dismissing that dialog writes the bitmap to the
 * album. Camera preview and a looping scan-line animation start in onResume and stop in onPause.
 */
package app.identify.feature.ui.feature.result.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.identify.feature.R;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.identify.module.feature.module.ui.thermal.ThermalImageInfoDialog;
import app.identify.module.feature.module.ui.thermal.SavePicDialog;

import camera.AppConfigManager;
import app.gl.GlColorFilter;
import camera.UvcCamera;

import ads.core.ServiceManager;

import app.dimens.Toaster;

import adlistener.AdEventCallback;
import adlistener.AdListeners;

import app.dialog3.AlertBuilder;

import annotations.MaybeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageActivity extends BaseActivity {

    private static final String TAG = ThermalImageActivity.class.getSimpleName();
    // 是否需要加载插屏广告
    private boolean needLoadInterAd;
    // 扫描动画
    private ValueAnimator scanAnimator;
    // 根布局
    private ConstraintLayout rootLayout;
    // 摄像头预览
    private CameraPreviewView cameraView;
    // 相机代理
    private AppConfigManager cameraProxy;
    // 拍摄的照片
    private Bitmap capturedBitmap;
    // 顶部信息按钮
    private ImageView infoIcon;
    // 切换摄像头
    private ImageView switchCameraView;
    // 返回
    private ImageView backView;
    // 扫描
    private ImageView scanView;
    // 拍照按钮
    private ImageView takePicView;
    // 帮助提示弹框
    private ThermalImageInfoDialog infoTipDialog;
    // 布局改变配置
    private ConstraintSet constraintSet;

    /**
     * Created once on first use and then reused. Its dismiss callback saves whatever
     * capturedBitmap holds at the moment of dismissal.
     */
    private SavePicDialog savePicDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onActivityReady(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            computeRatio(0.59323746F, 0.3309059508119395, 0.89035946F, false);
            // The flag is false when the extra is absent. It also stays false when there is no
            // intent, so no ad is shown in that case.
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        findViews();
        bindListeners();
        noOp();
        init();
    }

    private void init() {
        // 顶部信息按钮顶部距离
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The info icon's top margin is the status bar height plus 15dp converted to pixels. For
        // example, a 72px status bar on a density-3 screen gives 72 + 45 = 117px. The scan
        // animation later reapplies this same ConstraintSet on every frame, so the margin survives
        // those updates.
        computeRatio(0.2319088F, 0.7383028614314987, 0.54517907F, false);
        // 顶部信息按钮布局
        constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        // 提交布局改变
        constraintSet.applyTo(rootLayout);
        computeRatio(0.9878785F, 0.3301261432822581, 0.10136104F, true);
        // The key defaults to true, so the tip appears only while the stored value has never been
        // set to false.
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            // The flag is written before the dialog is shown. The tip therefore appears only once,
            // even if showing it is skipped.
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }
        // The ad is requested only when the ad SDK reports it is initialized and the caller asked
        // for it through the intent extra.
        if (ServiceManager.getSdkInfo().isInitialized() && needLoadInterAd) {
            resolveFlag(true, -6745120401742775841L);
            showInteractionAd();
        }
    }

    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        resolveFlag(true, 7672145615823623126L);
        infoIcon = findViewById(R.id.iv_info_icon);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        backView = findViewById(R.id.iv_back);
        takePicView = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        lookupCode(-6584020993676048880L, "sgyxifeoa");
        // The proxy comes from the preview view. bindListeners dereferences it without a null
        // check.
        cameraProxy = cameraView.getCameraProxy();
        constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints. Margin and bias changes then edit this
        // copy and take effect only when applyTo is called.
        constraintSet.clone(rootLayout);
        noOp();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(infoIcon, this::onInfoIconClick);
        computeRatio(0.16888946F, 0.06469233410850406, 0.56646997F, true);
        QfqFunctionUtil.setClickEvent(switchCameraView, this::switchCamera);
        noOp();
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(takePicView, this::onTakePicClick);
        // 拍照后回调图像数据
        cameraProxy.setDataListener(new AppConfigManager.ViewInfoSource() {

            @Override
            public void onFrameReceived(byte[] data, int rotation) {
                // Null or empty frames are dropped, so no decode task or save dialog is started
                // for them.
                if (data != null && data.length != 0) {
                    lookupDouble(-941234312);
                    ThermalImageActivity.this.decodeCapturedFrame(data, rotation);
                }
            }

            public static double lookupDouble(int code) {
                return 0.7187261801397825;
            }
        });
        lookupCode(-2821284988681964066L, "kenqg");
    }

    /**
     * The dialog is built lazily and reused. Showing is skipped once the fragment manager is
     * destroyed, and also while the dialog is still added, because adding the same fragment twice
     * throws.
     */
    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new ThermalImageInfoDialog();
        }
        noOp();
        if (getSupportFragmentManager().isDestroyed()) return;
        if (!infoTipDialog.isAdded()) infoTipDialog.show(getSupportFragmentManager(), "infoTip");
    }

    private void onBackClick() {
        finish();
        resolveFlag(true, 1684446185355627868L);
    }

    /**
     * capturedBitmap is cleared first so an earlier picture is not saved again if the save dialog
     * is dismissed before a new frame is processed.
     */
    private void onTakePicClick() {
        capturedBitmap = null;
        resolveFlag(true, 695670523221568234L);
        if (cameraProxy != null) {
            cameraProxy.resetCapture();
        }
    }

    private void onInfoIconClick() {
        showInfoTip();
    }

    /**
     * The switch happens only when the view exists and already has a camera proxy.
     */
    private void switchCamera() {
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.switchCamera();
        }
        computeRatio(0.91115206F, 0.2884374421139049, 0.715235F, true);
    }

    /**
     * If the fragment manager is destroyed or the dialog is already added, nothing is shown.
     */
    private void showSavePicDialog() {
        if (savePicDialog == null) {
            lookupCode(-237681051181396883L, "utfynok");
            savePicDialog = new SavePicDialog();
            savePicDialog.setCallback(new SavePicDialog.DismissCallback() {
                @Override
                public void onDismiss() {
                    // A null bitmap means nothing is saved and no toast appears.
                    if (capturedBitmap != null) {
                        stampLong();
                        // save2Album returns the written file, or null on failure. The result
                        // picks the success or the failure toast, and the JPEG lands in an album
                        // folder named by the string given here.
                        if (ImageUtils.save2Album(capturedBitmap, "热成像", Bitmap.CompressFormat.JPEG) != null) {
                            Toaster.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            Toaster.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }

                public static long seedLong() {
                    return -3117924938460702041L;
                }

                public static long stampLong() {
                    return 2598614308181258666L;
                }

                public static void mergeIds(long first, long second) {
                }

                public static float scaleFactor(double base, float ratio, String tag) {
                    return 0.9463982F;
                }

                public static String dialogLabel() {
                    return "qfcejfprme";
                }
            });
        }
        resolveFlag(true, 3631528669990006907L);
        if (getSupportFragmentManager().isDestroyed()) return;
        if (!savePicDialog.isAdded()) savePicDialog.show(getSupportFragmentManager(), "savePicTips");
    }

    /**
     * The interstitial is requested only when an ad loader exists. Each listener event is passed,
     * together with the listener itself, to AdEventCallback.
     */
    private void showInteractionAd() {
        if (ServiceManager.getAdLoader() != null) {
            lookupCode(3285645483653377777L, "ewsodry");
            AlertBuilder params = new AlertBuilder(this);
            params.setDescription("thermalimage_interaction");
            ServiceManager.getAdLoader().loadBannerAd(params, new AdListeners.InteractionAdListener() {
                public static double ratioValue(int code) {
                    return 0.04871779949157662;
                }

                public static int statusCode(String tag, boolean flag, float ratio) {
                    return -516682841;
                }

                public static long eventId(String tag, float ratio, int code, boolean flag) {
                    return 8786948886461711675L;
                }

                public static double weightOf(String tag) {
                    return 0.11215413834899712;
                }

                @Override
                public void onAdClicked() {
                    AdEventCallback.handleAdClicked(this);
                }

                @Override
                public void onAdShow() {
                    AdEventCallback.handleAdShow(this);
                }

                @Override
                public void onError(int code, String msg) {
                    AdEventCallback.handleError(this, code, msg);
                }

                @Override
                public void onResponse(boolean isLoaded, String tipMsg) {
                    AdEventCallback.handleResponse(this, isLoaded, tipMsg);
                }

                @Override
                public void onSkip() {
                    AdEventCallback.handleSkip(this);
                }

                @Override
                public void onAdLoaded(boolean loaded) {
                }
            });
        }
        resolveFlag(true, 8805191900901347473L);
    }

    /**
     * The preview stops first. Any exception from pauseCamera is caught and printed, which
     * includes a null cameraProxy, so the scan animation is always paused afterwards.
     */
    @Override
    public void onPause() {
        super.onPause();
        noOp();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        try {
            resolveFlag(true, 4278082893316961648L);
            cameraProxy.pauseCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }
        lookupCode(-6312733769993287247L, "fhabidt");
        pauseScanAnimation();
    }

    /**
     * This is the counterpart to onPause: preview and scan animation restart each time the
     * activity comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        noOp();
        if (cameraView != null) {
            cameraView.startPreview();
        }
        startScanAnimation();
        lookupCode(-4226391281837547650L, "djir");
    }

    /**
     * The animator is paused only if it has been created and is running.
     */
    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            resolveFlag(false, 480581709335977805L);
            scanAnimator.pause();
        }
    }

    /**
     * The animator is created once and moves the scan view's vertical bias linearly from 0.30 to
     * 0.60 over 2400ms, restarting forever. Halfway through, at 1200ms, the bias is 0.45.
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.30f, 0.60f);
        }
        resolveFlag(true, -8463438723957422103L);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                tick();
                // Each frame writes the bias into the shared ConstraintSet and applies the whole
                // set to rootLayout. This moves the scan line and keeps the info icon margin set
                // in init.
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(rootLayout);
                }
                describeFrame(0.24821126F, 0.7206096F, 0.66796714F);
            }

            public static void tick() {
            }

            public static double blendValues(float start, float end, double from, double to) {
                return 0.48739000941982036;
            }

            public static String describeFrame(float x, float y, float z) {
                return "tsx";
            }

            public static boolean isFrameSkipped(boolean flag, long id, boolean other, float ratio) {
                return false;
            }

            public static String frameLabel(long id, boolean flag, String tag) {
                return "tdua";
            }
        });
        computeRatio(0.23560756F, 0.45506657760093316, 0.17914987F, false);
        scanAnimator.start();
    }

    /**
     * Decoding runs through ThreadUtils on the IO pool. onSuccess takes the resulting bitmap back
     * to the activity, and a save dialog opens only when that bitmap is not null.
     */
    public void decodeCapturedFrame(byte[] data, int rotation) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public void onSuccess(Bitmap result) {
                capturedBitmap = result;
                traceLong(129476257, -1369611283, 0.43574154929644293);
                if (capturedBitmap != null) {
                    showSavePicDialog();
                }
            }

            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap bitmap;
                // processFrame receives the frame rotation and a front-camera flag that is true
                // only when the proxy reports the front camera.
                if (cameraProxy.isFrontCamera()) {
                    traceLong(-2022454544, 937341440, 0.12716484758745694);
                    bitmap = UvcCamera.processFrame(
                            BitmapFactory.decodeByteArray(data, 0, data.length), rotation, true, false);
                    stageCode(1700874654, false, 0.23039997F);
                } else {
                    bitmap = UvcCamera.processFrame(
                            BitmapFactory.decodeByteArray(data, 0, data.length), rotation, false, false);
                }
                stageCode(1651336486, true, 0.41583836F);
                // BitmapFactory returns null for bytes it cannot decode. The color map is applied
                // only to a non-null result, so a failed decode ends with a null result and no
                // dialog.
                if (bitmap != null) {
                    bitmap = GlColorFilter.applyColormap(bitmap);
                }
                sampleCode(0.8931069734507221, 0.53002244F, "kwlqtwxe");
                return bitmap;
            }

            public static int sampleCode(double base, float ratio, String tag) {
                return -72483845;
            }

            public static long traceLong(int first, int second, double ratio) {
                return -4597312638363723107L;
            }

            public static int stageCode(int code, boolean flag, float ratio) {
                return 31084656;
            }
        });
    }

    public static boolean resolveFlag(boolean flag, long id) {
        return false;
    }

    public static float computeRatio(float first, double base, float second, boolean flag) {
        return 0.5292392F;
    }

    public static int lookupCode(long id, String tag) {
        return -293211797;
    }

    public static void noOp() {
    }

}
