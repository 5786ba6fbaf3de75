package ad;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import adlistener.AdListeners;
import ads.core.AdLoader;
import ads.core.ServiceManager;
import app.dialog3.AlertBuilder;

/**
 * The reward-video requests of the check-in and newcomer pages: one video at a time, with a loading
 * shown from the request until the video shows or the request ends. A video type below 0 means
 * "no video" (see {@link #isAdFree()}); such a request ends at once without reward.
 */
public final class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    private boolean showing;
    private Dialog loading;

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** No ads are requested while the ad SDK is off. */
    public boolean isAdFree() {
        return ServiceManager.getSdkInfo() == null || !ServiceManager.getSdkInfo().isEnabled();
    }

    /** A reward video request is running. */
    public boolean isAdShowing() {
        return showing;
    }

    /** Caches the reward video adCode ahead of its request (through the VideoCache service). */
    public void preload(Activity activity, int videoType, String userId, String channel, String adCode) {
        if (activity != null && videoType >= 0 && adCode != null && !isAdFree()
                && ServiceManager.getVideoCache() != null) {
            ServiceManager.getVideoCache().preloadVideo(activity, adCode);
        }
    }

    /**
     * Requests the reward video adCode. rewardListener gets onResponse(rewarded, message) when the
     * request ends; onRewarded runs only when the video was watched to its reward; showListener hears
     * onAdShow. flag is not used by these requests.
     */
    public void showRewardVideo(Activity activity, int videoType, String userId, String channel, String adCode,
                                boolean flag, Runnable onRewarded, AdListeners.AdListener2 rewardListener,
                                AdListeners.Listener showListener) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (showing || loader == null || activity == null || activity.isFinishing() || videoType < 0) {
            if (rewardListener != null) {
                rewardListener.onResponse(false, null);
            }
            return;
        }
        showing = true;
        showLoading(activity);
        loader.loadSplashAd(new AlertBuilder(activity, adCode), new AdListeners.AdListener2() {
            @Override
            public void onVideoShow(String info) {
                dismissLoading(activity);
                if (rewardListener != null) {
                    rewardListener.onVideoShow(info);
                }
                if (showListener != null) {
                    showListener.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String message) {
                showing = false;
                dismissLoading(activity);
                if (rewardListener != null) {
                    rewardListener.onResponse(success, message);
                }
                if (success && onRewarded != null) {
                    onRewarded.run();
                }
            }
        });
    }

    private void showLoading(Activity activity) {
        dismissLoading(activity);
        loading = new Dialog(activity);
        loading.setContentView(new ProgressBar(activity));
        loading.setCancelable(false);
        loading.show();
    }

    public void dismissLoading(Activity activity) {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        }
    }
}
