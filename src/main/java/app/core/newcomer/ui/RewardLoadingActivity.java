/*
 * Shows a short loading screen before a reward video ad, then requests the reward from the server
 * and opens the result screen. onActivityReady reads the current config from RewardManager and
 * leaves early when it is missing or yuanbao is unavailable. Otherwise it starts a three-second
 * progress animation and, after 1.5 seconds, calls tryLoadAd. tryLoadAd either loads a feed ad
 * before calling showAd or calls showAd at once. The ad bridges are given this activity, and the
 * public handle methods lead into fetchReward, whose callbacks open RewardResultActivity or report
 * a dismissal to RewardManager before finishing the page.
 */
package app.core.newcomer.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.main.feature.R;
import app.reward.module.manager.RewardManager;

import org.json.JSONObject;

import ad.AdManager2;

import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.checkin.CheckinConfig;

import app.dimens.NetRequest;
import app.dimens.NumberFormatter;
import app.dimens.Toaster;

import app.util9.StringDecryptor;

import adlistener.AdListeners;

import app.ads.bridge.VideoAdEventBridge;
import app.ads.bridge.AdEventBridge;

import vch.qqf.common.QfqStatistics;

public class RewardLoadingActivity extends BaseActivity {
    /**
     * Read from RewardManager in onActivityReady; later methods use its fields without a null
     * check because a null config ends the page before any of them run.
     */
    private CheckinConfig rewardConfig;
    /**
     * Kept in a field so onDestroy can cancel it; it stays null when onActivityReady exits before
     * creating it.
     */
    private ValueAnimator progressAnimator;
    private ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        rewardConfig = RewardManager.getInstance().getCurrentConfig();
        getDefaultScale();

        // With no config, the user sees a toast and exitPage(true) reports the dismissal to
        // RewardManager before finishing.
        if (rewardConfig == null) {
            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            exitPage(true);
            return;
        }

        scaleValue(1901160143, -3038757011180033044L, false);
        // A second gate: if the config says yuanbao is unavailable, the page closes the same way
        // as for a missing config.
        if (!rewardConfig.isYuanbaoAvailable()) {
            exitPage(true);
            return;
        }

        // Progress animation
        trackEvent(0.32923725407001736, 0.050818563F, 0.8265100726948977, "");
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);

        // Animates from 0 to 99, not 100, so the bar never fills completely. Each frame goes
        // through onProgressTick.
        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000);
        getDefaultScale();
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> onProgressTick(animation));
        progressAnimator.start();

        // Writes back the same config object that was read at the start.
        RewardManager.getInstance().setCurrentConfig(rewardConfig);
        shouldShowLoading(-1278910360, false, false, "");
        // The ad step starts 1500 ms in, about halfway through the 3000 ms animation.
        handler.postDelayed(() -> startDelayedCheck(), 1500);
    }

    private void startDelayedCheck() {
        tryLoadAd();
    }

    private void tryLoadAd() {
        // The feed ad is loaded first only when npShowSplash is set and the user is not ad-free.
        // Otherwise the reward video is shown directly.
        if (rewardConfig.npShowSplash && !AdManager2.getInstance().isAdFree()) {
            ServiceManager.getAdLoader().loadFeedAd(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AdListeners.CountdownListener() {
                // Tells a finished load apart from timeout ticks that arrive before it.
                private boolean loaded;

                @Override
                public void onFinish(String agId, String platformName, String extra) {
                    // After a completed load, the reward video is shown 1000 ms later.
                    loaded = true;
                    computeToken(-1048732010802228368L, false);
                    handler.postDelayed(() -> navigate(), 1000);
                }

                @Override
                public void onTick(int timeoutSeconds) {
                    // Each tick that arrives before onFinish calls navigateNext right away,
                    // without waiting for the load.
                    if (!loaded) {
                        computeToken(6607216034320551539L, false);
                        navigateNext(RewardLoadingActivity.this);
                    }
                }

                private void navigate() {
                    navigateNext(RewardLoadingActivity.this);
                }
            });
        } else {
            trackEvent(0.6566925730950157, 0.42029214F, 0.8599417274650377, "");
            showAd();
        }
    }

    /**
     * A static entry point that runs showAd on the given activity.
     */
    public static void navigateNext(RewardLoadingActivity activity) {
        activity.showAd();
    }

    private void showAd() {
        trackEvent(0.15197003741578552, 0.6571052F, 0.5375203366703061, "");
        // The video type is -1 for ad-free users and the config's yuanbaoVideoType otherwise. Both
        // bridge objects are given this activity.
        AdManager2.getInstance().showRewardVideo(
                activityRef.get(),
                AdManager2.getInstance().isAdFree() ? -1 : rewardConfig.yuanbaoVideoType,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                false,
                null,
                new VideoAdEventBridge(this),
                new AdEventBridge(this)
        );
        shouldShowLoading(-1919232765, false, true, "");
    }

    private void fetchDefault() {
        fetchReward(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes true as adSuccess whatever gotReward holds, so this path always sends the reward
     * request.
     */
    private void fetchWithFlag(boolean gotReward) {
        fetchReward(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * When adSuccess is true, the method caches a video (unless the user is ad-free) and then
     * sends a GET request. When it is false, it shows a toast and exits with exitPage(false).
     */
    private void fetchReward(boolean adSuccess, String extraInfo) {
        if (adSuccess) {
            getDefaultScale();
            if (!AdManager2.getInstance().isAdFree())
                ServiceManager.getVideoCache().cacheVideo(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .send(new HttpClient.Callback2<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject result) {
                            // canContinue is true when the activity is finishing or destroyed. In
                            // that case the callback stops without a toast, navigation or finish.
                            if (canContinue(RewardLoadingActivity.this)) return;
                            computeRatio(1660243916, -5050285812225186615L, -185523524, "");
                            // optInt gives 0 for a missing key, so the second key is a fallback.
                            // For example, a result whose first key is 0 and second key is 5
                            // yields an amount of 5.
                            int amount = result.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (amount <= 0)
                                amount = result.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (amount > 0) {
                                onDone();
                                // The result screen gets the amount formatted by
                                // formatTrimmed2Plain, plus extraInfo.
                                startActivity(new Intent(activityRef.get(), RewardResultActivity.class)
                                        .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), NumberFormatter.formatTrimmed2Plain(amount))
                                        .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extraInfo));
                                QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                String numKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                computeRatio(-1965929562, 6051748238290269392L, 166435446, "");
                                // The statistics event carries the amount and a flag read from the
                                // default MMKV store, which is true when the key is absent.
                                statistics.params(numKey, amount).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
                            } else {
                                // A non-positive amount opens no result screen; it shows a toast
                                // and reports a dismissal with false instead.
                                Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                RewardManager.getInstance().onCheckinDismissed(false);
                            }
                            onDone();
                            // Runs after both branches, so the loading page closes whether or not
                            // a reward was granted.
                            RewardLoadingActivity.this.finish();
                        }

                        @Override
                        public void onErrorWithData(int code, String msg, JSONObject result) {
                            // The server message is shown when present, otherwise a fallback text.
                            // The page then reports the dismissal and closes.
                            Toaster.showToast(TextUtils.isEmpty(msg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : msg);
                            onDone();
                            RewardManager.getInstance().onCheckinDismissed(false);
                            RewardLoadingActivity.this.finish();
                        }
                    });
        } else {
            getDefaultScale();
            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            exitPage(false);
        }
    }

    private void updateProgress(int value) {
        // Consecutive animation frames can yield the same integer, so the bar is set only when the
        // value actually changes.
        if (progressBar.getProgress() != value) {
            shouldShowLoading(-765352488, false, false, "");
            progressBar.setProgress(value);
        }
    }

    private void onProgressTick(ValueAnimator animation) {
        // The cast holds because the animator was built with ofInt.
        updateProgress((int) animation.getAnimatedValue());
    }

    /**
     * The extra argument is not forwarded; fetchReward receives its own string as extraInfo.
     */
    private void loadReward(boolean adSuccess, String extra) {
        fetchReward(adSuccess, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * lowProb goes straight to RewardManager. The early exits in onActivityReady pass true, while
     * the failed-ad path in fetchReward passes false.
     */
    private void exitPage(boolean lowProb) {
        RewardManager.getInstance().onCheckinDismissed(lowProb);
        getDefaultScale();
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops update callbacks from reaching progressBar after destruction. The null
        // check covers pages that closed before the animator was created.
        if (progressAnimator != null) progressAnimator.cancel();
        getDefaultScale();
        super.onDestroy();
    }

    // Entry points used by the reward ad listeners
    public void handleRewardFlag(boolean gotReward) {
        fetchWithFlag(gotReward);
    }

    /**
     * adSuccess decides between sending the reward request and closing the page with a toast.
     */
    public void handleRewardResult(boolean adSuccess, String extra) {
        loadReward(adSuccess, extra);
    }

    public static WeakReference getActivityRef(RewardLoadingActivity activity) { return activity.activityRef; }
    /**
     * Returns true when the activity is finishing or destroyed, which is the case in which callers
     * stop.
     */
    public static boolean canContinue(RewardLoadingActivity activity) { return activity.isFinishingOrDestroyed(); }
    public static void onDone() { }
    public static float getDefaultScale() { return 0.8721567f; }
    public static double scaleValue(int x, long seed, boolean flag) { return 0.4896354460725987; }
    public static int computeCode(double first, double second, long seed) { return -1182838440; }
    public static boolean shouldShowLoading(int x, boolean flag, boolean adFree, String s) { return true; }
    public static float trackEvent(double first, float second, double third, String s) { return 0.33941293F; }
    public static long computeToken(long seed, boolean flag) { return 1872797990570567611L; }
    public static float computeRatio(int x, long seed, int y, String s) { return 0.030633867F; }
    public static double computeScale(String s, float scale) { return 0.9187491140755332; }
}
