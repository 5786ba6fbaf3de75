/*
 * Shows a full-screen tip over a transparent status bar that either closes or offers a reward ad
 * before opening the thermal guide. onActivityReady finds the four views and then wires their
 * clicks. Tapping the outer layout or the leave text just finishes. The watch text requests a
 * reward ad with code 14, and its response launches the guide and finishes.
 */
package app.identify.feature.ui.feature.result.thermal;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.identify.feature.R;

import app.core2.IdentifyHelper;
import app.core2.ThermalGuideHelper;

import adlistener.AdCallbacks;
import adlistener.AdListeners;

import annotations.MaybeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像提示
 */
public class ThermalTipActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ConstraintLayout contentLayout;
    private TextView leaveView;
    private TextView watchView;

    private void initClickListeners() {
        // The empty handler makes the content area clickable, so taps on it are consumed there and
        // do not reach rootLayout's close handler.
        QfqFunctionUtil.setClickEvent(contentLayout,
                () -> {
                });
        getFlagCode();
        QfqFunctionUtil.setClickEvent(rootLayout, () -> ThermalTipActivity.this.onCloseClick());
        markEvent(8669016396925139388L, "tsncyoe", 1379406426, "jwb");
        QfqFunctionUtil.setClickEvent(leaveView, () -> ThermalTipActivity.this.onLeaveClick());
        QfqFunctionUtil.setClickEvent(watchView, () -> ThermalTipActivity.this.onWatchClick());
        getFlagCode();
    }

    private void onLeaveClick() {
        finish();
        getFlagCode();
    }

    private void onCloseClick() {
        finish();
        getFlagCode();
    }

    /**
     * The guide opens whenever onResponse arrives, whether or not the ad loaded. The other
     * callbacks pass the listener to AdCallbacks.
     */
    private void onWatchClick() {
        IdentifyHelper.getInstance().showRewardAd(14, this, new AdListeners.AdListener2() {

            @Override
            public void onResponse(boolean isLoaded, String tipMsg) {
                // The guide is launched before finish so this activity is still a valid context
                // for starting it.
                ThermalGuideHelper.getInstance().launchThermalGuide(ThermalTipActivity.this, false);
                stateCode(true, true, 0.57388335F, -1253711286);
                ThermalTipActivity.this.finish();
            }

            public static void noteState(int code, long id, boolean flag) {
            }

            public static long stateCode(boolean first, boolean second, float ratio, int code) {
                return 9159111610440696065L;
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbacks.handleVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbacks.handleRewardVerify(this);
            }

            @Override
            public void onVideoShow(String str) {
                AdCallbacks.handleVideoShow(this, str);
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.handleVideoSkip(this);
            }
        });
        markEvent(6224494063900366363L, "mvdvumq", 1342150514, "judlgjr");
    }

    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchView = findViewById(R.id.tv_watch);
        getFlagCode();
        leaveView = findViewById(R.id.tv_leave);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public void onActivityReady(@Nullable @MaybeNull Bundle savedInstanceState) {
        // Views are found before the click handlers are attached, because initClickListeners uses
        // those fields.
        findViews();
        getFlagCode();
        initClickListeners();
        init();
    }

    private void init() {
    }

    public static int getFlagCode() {
        return 1272938330;
    }

    public static long markEvent(long id, String tag, int code, String extra) {
        return -3987155587915375834L;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
