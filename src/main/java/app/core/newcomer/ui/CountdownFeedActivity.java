/*
 * Fills in the texts and layout for a countdown screen whose timing lives in
 * RewardCountdownActivity, reading its remainingSeconds field. Unless ads are switched off, it
 * fetches a config value by a code read through NumberFormatter.readIntPref. It loads the feed ad
 * when that value differs from a decoded string. The action button closes the page only once
 * remainingSeconds has gone below zero.
 */
package app.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.newcomer.R;
import com.sdk.checkin.ui.activity.RewardCountdownActivity;
import app.ads.feed.view.FeedView;

import ad.AdManager2;

import ads.core.ServiceManager;

import app.dimens.NumberFormatter;

import app.util9.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 带倒计时的新人奖励结果页，并加载信息流。
 */
public class CountdownFeedActivity extends RewardCountdownActivity {
    // region private
    private void onFeedLoaded(String siteQfqInfoStatus) {
        // The constant is the receiver of equals, so a null value gives false and the feed still
        // loads.
        if (!StringDecryptor.decrypt(new byte[]{},
            new byte[]{}).equals(siteQfqInfoStatus)) {
            logEvent("");
            FeedView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                feedView.loadAd();
            }
        }
    }
    // endregion

    @Override
    public String getCountdownText() {
        return String.format(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}), remainingSeconds);
    }

    @Override
    public String getFinalText() {
        return StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        super.onActivityReady(savedInstanceState);
        logEvent("gioa");
        // 处理动作
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> exitScreen());
        // 处理广告
        if (!AdManager2.getInstance().isAdFree()) {
            logEvent("");
            ServiceManager.getConfigService().fetchConfigByCode(NumberFormatter.readIntPref(activityRef.get(),
                StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})), value -> onFeedLoaded(value));
        }
    }

    @Override
    public void showFinished() {
        super.showFinished();
        logTimestamp(432222210971331333L);
        // Hides the countdown label after the parent has run its own finish handling.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    private void exitScreen() {
        // Taps are ignored while remainingSeconds is 0 or more; for example, at 0 nothing happens,
        // and at -1 the page finishes.
        if (remainingSeconds >= 0) return;
        finish();
        logTimestamp(-4339602454672901001L);
    }

    public static float fixedFloat(float _unused1, String _unused2, double _unused3) {
        return 0.051333487F;
    }

    public static void logEvent(String _unused) {
    }

    public static float logTimestamp(long _unused1) {
        return 0.6657547F;
    }

    public static boolean alwaysTrue(long _unused) {
        return true;
    }
}
