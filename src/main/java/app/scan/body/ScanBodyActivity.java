/*
 * Drives the body-scan camera screen: it shows a live camera preview with a scan line that sweeps
 * up and down, a flash toggle, and help dialogs, then runs a timed fake scan before opening
 * BodyScanResultActivity. onActivityReady reads the body part from the Intent, binds views and
 * click handlers, then runs init, which lays out the screen and decides which guide dialog to show
 * from flags stored in MMKV. The lifecycle methods start and stop the preview and the scan-line
 * animation together. A scan click shows a loading dialog, waits three seconds, then either goes
 * straight to the result or first plays a reward ad when the ad SDK is enabled.
 */
package app.scan.body;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.identify.module.R;
import app.identify.module.feature.module.ui.loading.BodyScanLoadingDialog;
import app.identify.core.feature.module.ui.guide.HandHelpDialog;
import app.identify.core.feature.module.ui.guide.XRayDialog;

import ads.core.ServiceManager;
import app.core2.IdentifyHelper;

import adlistener.AdCallbacks;
import adlistener.AdListeners;

import annotation.NonNull3;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanBodyActivity extends BaseActivity {
    private CameraPreviewView cameraView;

    private RelativeLayout topLayout;

    private ImageView backButton; // 返回按钮

    private ConstraintLayout parentLayout; // 根布局

    private ImageView tipIcon; // 提示⚠︎

    private TextView tipText; // 提示文字

    private LinearLayout helpLayout; // 帮助入口

    private TextView startScanButton; // 开始扫描按钮

    private ImageView scanView; // 扫描线

    private TextView flashStatusText; // 闪光灯状态文本

    private LinearLayout flashLayout;

    private ImageView flashIcon; // 闪光灯图标

    private TextView watchAdTip; // 看广告才能进入识别结果页

    private ConstraintSet constraintSet;

    /**
     * Comes from the "bodyPart" Intent extra. It is used as its own MMKV key for the per-part
     * first-visit tip, to look up the hand code for statistics, and is passed on to the result
     * screen.
     */
    private String bodyPart; // 部位

    private BodyScanLoadingDialog loadingDialog;

    private HandHelpDialog handHelpTipFragment; // 手掌帮助提示弹窗

    private XRayDialog xRayTipDialog; // X光提示弹窗

    /**
     * Created lazily on the first onResume, paused in onStop and cancelled and cleared in
     * onDestroy.
     */
    private ValueAnimator scanLineAnimator; // 扫描线动画

    // 提示点击事件
    private Runnable tipClickRunnable;

    /**
     * The activity's own record of the flash state; each change goes through updateFlashUi, which
     * also pushes it to the camera view.
     */
    private boolean flashOn = false;

    /**
     * Needs bindViews to have run first, because it reads parentLayout, topLayout and watchAdTip.
     */
    private void init() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Pushes the top bar down by the status bar height, because shouldApplyPadding returns
        // false and the layout draws under the status bar.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        // The "watch an ad to see the result" hint is shown only when the ad SDK is enabled, which
        // matches the branch startScan takes after its delay.
        if (ServiceManager.getSdkInfo().isEnabled()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);

        // "isFirstShow" is a single global flag, so the X-ray dialog opens automatically only on
        // the very first visit to any body part. The flag is cleared before the dialog is shown,
        // so it will not open again even if it is never closed.
        boolean show = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (show) {
            MMKV.defaultMMKV().encode("isFirstShow", false);

            // 显示X光提示弹窗
            showXRayTip();
        }

        // On later visits the per-part tip is checked at once. On the first visit the same check
        // runs from the X-ray dialog's close callback instead, so the two dialogs never stack.
        if (!show) {
            showFirstTipIfNeeded();
        }
    }

    /**
     * 显示X光提示弹窗
     */
    private void showXRayTip() {
        // One dialog instance is reused. The close listener is set again on each call, so the tip
        // button and init share the same close behaviour.
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayDialog();
        }
        // 弹窗关闭时回调
        xRayTipDialog.setCloseListener(new XRayDialog.Closer() {
            @Override
            public void close() {
                // X光提示dialog关闭后，显示首次提示
                showFirstTipIfNeeded();
            }
        });
        // A destroyed FragmentManager or a dialog that is already showing skips the show, so
        // repeated taps do not add it twice.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 检查FragmentManager状态，避免在状态保存后执行事务
        if (!fragmentManager.isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(fragmentManager, "xRayTip");
        }
    }

    /**
     * 每个部位首次进入时显示帮助提示
     */
    private void showFirstTipIfNeeded() {
        // A missing or empty bodyPart turns off the per-part tip entirely, because it is also the
        // MMKV key.
        if (!StringUtils.isEmpty(bodyPart)) {
            // Defaults to true, so each new body part gets the hand help tip once. The flag is
            // written false before showing, so one auto-show happens per part.
            boolean bool = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (bool) {
                MMKV.defaultMMKV().encode(bodyPart, false);

                showHandHelpTip();
            }
        }
    }

    /**
     * 显示手掌帮助提示弹窗
     */
    private void showHandHelpTip() {
        // Reused across calls; this path is taken both by the first-visit check and by the help
        // button.
        if (handHelpTipFragment == null) {
            handHelpTipFragment = new HandHelpDialog();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 检查FragmentManager状态，避免在状态保存后执行事务
        if (!fragmentManager.isDestroyed() && !handHelpTipFragment.isAdded()) {

            // The guide-popup statistic is sent only when the dialog is actually about to be
            // shown, not when the show is skipped.
            reportGuideShown(bodyPart);

            handHelpTipFragment.showForHandType(fragmentManager, "xRayHandHelpTip", bodyPart);
        }
    }

    /**
     * 启动扫描线动画
     */
    private void startScanLineAnimation() {
        if (scanLineAnimator == null) {
            // The values are ConstraintLayout vertical biases, so the line sweeps between 30% and
            // 60% of its free vertical space, not across the whole screen.
            scanLineAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanLineAnimator.setInterpolator(new LinearInterpolator()); // 线性插值器，确保匀速
        scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限重复
        scanLineAnimator.setRepeatMode(ValueAnimator.RESTART); // 每次从头开始
        // One sweep from 0.3 to 0.6 takes 2.4 s, then restarts from 0.3.
        scanLineAnimator.setDuration(2400);
        scanLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the new bias into the shared constraintSet and reapplies it.
                // This also reapplies the status-bar margin and the ad-hint visibility already
                // stored in that set.
                float verticalBias = (float) animation.getAnimatedValue();

                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), verticalBias);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });

        scanLineAnimator.start();
    }

    /**
     * 暂停扫描线动画
     */
    private void pauseScanLineAnimation() {
        // Pausing keeps the animator for reuse; startScanLineAnimation calls start() on the same
        // instance when the screen comes back.
        if (null != scanLineAnimator && scanLineAnimator.isRunning()) {
            scanLineAnimator.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen always turns the flash off, both the icon and the camera mode, so it
        // is not left on in the background.
        flashOn = false;
        updateFlashUi(flashOn);

        // 停止扫描线动画
        pauseScanLineAnimation();

        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first, which is where the animator is first built.
        startScanLineAnimation();

        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 取消动画
        if (scanLineAnimator != null) {
            // Listeners are removed and the field is nulled, so no update callback touches the
            // views after destruction.
            scanLineAnimator.cancel();
            scanLineAnimator.removeAllListeners();
            scanLineAnimator = null;
        }
    }

    private void bindViews() {
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpLayout = findViewById(R.id.ll_help);
        startScanButton = findViewById(R.id.tv_start_scan);
        scanView = findViewById(R.id.iv_scan_view);
        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
    }

    private void bindListeners() {
        // The back button sends its statistic before finish(), because the hand code lookup needs
        // bodyPart while the activity is still alive.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        // The warning icon and its text share one cached Runnable, so both report "tipBtn" and
        // open the same X-ray dialog.
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickListener());

        QfqFunctionUtil.setClickEvent(tipText, getTipClickListener());

        QfqFunctionUtil.setClickEvent(helpLayout, () -> onHelpClick());

        QfqFunctionUtil.setClickEvent(startScanButton, () -> startScan());

        // Unlike the other buttons, the flash toggle uses a plain click listener rather than
        // QfqFunctionUtil.setClickEvent.
        flashLayout.setOnClickListener(this::onFlashClick);
    }

    private Runnable getTipClickListener() {
        // Built once and cached in tipClickRunnable, so both bindings reuse the same object.
        if (tipClickRunnable == null) {
            tipClickRunnable = new Runnable() {
                @Override
                public void run() {
                    // Statistics are sent only when a hand code is found for bodyPart. The dialog
                    // opens either way.
                    String handCode = IdentifyHelper.getInstance().getHandName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(handCode)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", handCode)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    // 显示X光提示弹窗
                    showXRayTip();
                }
            };
        }

        return tipClickRunnable;
    }

    private void onBackClick() {
        String handCode = IdentifyHelper.getInstance().getHandName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(handCode)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handCode)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    private void onHelpClick() {
        String handCode = IdentifyHelper.getInstance().getHandName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(handCode)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handCode)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }

        // The help button ignores the per-part first-visit flag and always tries to show the hand
        // tip, which also sends the guide-popup statistic.
        showHandHelpTip();
    }

    private void onFlashClick(View view) {
        // 切换闪光灯状态，实际控制由 CameraPreviewView 处理
        if (flashOn) {
            // 关闭闪光
            flashOn = false;
        } else {
            // 打开闪光
            flashOn = true;
        }
        // Each tap flips the state: off to on, on to off.
        updateFlashUi(flashOn);
    }

    private void updateFlashUi(boolean on) {
        // The label names the action the next tap performs, so while the flash is on it shows the
        // "flash off" text.
        if (on) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            // Passes 1 to the camera view when the flash is on and 0 when it is off.
            cameraView.setFlashMode(on ? 1 : 0);
        }
    }

    private void startScan() {
        String handCode = IdentifyHelper.getInstance().getHandName(this, this.bodyPart);
        if (!StringUtils.isEmpty(handCode)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handCode)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }

        // The loading text is set only when the dialog is first built, and the same dialog is
        // reused for later scans.
        if (loadingDialog == null) {
            loadingDialog = new BodyScanLoadingDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 检查FragmentManager状态，避免在状态保存后执行事务
        if (!fragmentManager.isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(fragmentManager, "scanBodyLoading");
        }

        // 延迟3秒后继续
        if (handler == null) {
            // Created lazily on the main looper, so the delayed task and the navigation it
            // triggers run on the UI thread.
            handler = new Handler(Looper.getMainLooper());
        }

        // The 3000 ms delay is the whole "scan". Afterwards, a null SDK info or a disabled SDK
        // goes straight to the result; otherwise the reward ad plays first. The delayed task is
        // not cancelled here if the activity finishes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 如果没有广告开关（ServiceManager.getSdkInfo().isEnabled()），则直接进入结果页
                if (ServiceManager.getSdkInfo() == null || !ServiceManager.getSdkInfo().isEnabled()) {
                    navigateToResult();
                } else {
                    loadVideoAd();
                }
            }
        }, 3000);
    }

    private void loadVideoAd() {
        // The ad callbacks are forwarded to AdCallbacks, with the listener itself passed as the
        // source.
        IdentifyHelper.getInstance().showRewardAd(8, this, new AdListeners.AdListener2() {
            @Override
            public void onResponse(boolean success, String msg) {
                // Navigates whether or not the ad succeeded, so an ad failure never blocks the
                // result screen.
                navigateToResult();
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbacks.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbacks.onRewardVerify(this);
            }

            @Override
            public void onVideoShow(String message) {
                AdCallbacks.onVideoShow(this, message);
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.onVideoSkip(this);
            }
        });
    }

    private void navigateToResult() {
        // Dismisses the loading dialog started in startScan. This activity is not finished, so
        // back returns to the camera screen.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        Intent intent = new Intent(ScanBodyActivity.this, BodyScanResultActivity.class);
        // The same body part key is handed on so the result screen can work out which part was
        // scanned.
        intent.putExtra("bodyPart", bodyPart);
        ScanBodyActivity.this.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // If there is no Intent or no extra, bodyPart stays null, and the per-part tip and
        // hand-code statistics are skipped.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        // Views must be bound before the listeners and init, which dereference them.
        bindViews();
        bindListeners();

        init();
    }

    private void reportGuideShown(String type) {
        // Looks up the hand code for the given part and sends the "beginscan_guidepgPopup" event
        // only when the code is not empty.
        String handCode = IdentifyHelper.getInstance().getHandName(ScanBodyActivity.this, type);
        if (!StringUtils.isEmpty(handCode)) {
            // 上报引导弹窗显示事件
            QfqStatistics beginscanGuidePopupEvent = QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handCode)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup");
            beginscanGuidePopupEvent.send();
        }
    }
}
