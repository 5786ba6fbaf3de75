package preload;

import android.app.Activity;

import ads.AdManager2;
import ads.AdsFacade;

/**
 * Preloads ads of one kind for an ad code and says whether one is ready (AdLoaderAdapter.cacheAd /
 * isAdCached), through the ad manager that the ad factory makes for the activity (app.ads3.AdLoader2):
 * each kind has its load call there and its ready check on the ad cache.
 */
public final class AdPreloader {

    private AdPreloader() {
    }

    private static AdManager2 manager(Activity activity) {
        return AdsFacade.getNativeAdapter().createAdManager(activity);
    }

    public static void preloadSplashAd(Activity activity, String code) {
        manager(activity).cancelAd(code, null);
    }

    public static boolean isSplashAdLoaded(Activity activity, String code) {
        return manager(activity).isReady(code);
    }

    public static void preloadBannerAd(Activity activity, String code) {
        manager(activity).loadAd(code, null);
    }

    public static boolean isBannerAdReady(Activity activity, String code) {
        return manager(activity).isLoaded(code);
    }

    public static void preloadFullscreenVideoForManualShow(Activity activity, String code) {
        manager(activity).preloadAd(code, null);
    }

    public static boolean hasFullscreenVideoAd(Activity activity, String code) {
        return manager(activity).hasAd(code);
    }

    public static void preloadDialogAdAt(Activity activity, String code) {
        manager(activity).fetchAd(code, null);
    }

    public static boolean isDialogAdReady(Activity activity, String code) {
        return manager(activity).isEnabled(code);
    }

    public static void preloadFeedAd(Activity activity, String code) {
        manager(activity).loadAdWithFlag(code, false, null);
    }

    public static boolean isFeedAdReady(Activity activity, String code) {
        return manager(activity).isShowing(code);
    }

    public static void preloadFullAdAt(Activity activity, String code) {
        manager(activity).requestAd(code, null);
    }

    public static boolean isFullAdReady(Activity activity, String code) {
        return manager(activity).isPaused(code);
    }
}
