/*
 * Implements AdFactory by passing each creation request to a static helper on app.ads.AdFactory,
 * with the same slot config and Activity. Two methods first call setParam(1) on the request before
 * they pass it on. requestPermission is the only method with its own logic: it builds a slot
 * config from a code id and a user id, gets a reward-video loader through AdsFacade's native
 * adapter, and turns that loader's callbacks into VideoListener calls. The factory holds no state,
 * so its methods can be called in any order.
 */
package app.ads3;

import android.app.Activity;

import ad.config.model.AdSlotConfig;


import app.ads7.AdSdkManager;
import app.util.AppUtils2;

import ads.AdManager2;
import ads.AdFactory;
import ads.AdsFacade;
import ads.BannerAd;
import ads.DrawAd;
import ads.FeedAd;
import ads.FullscreenVideoAd;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.RewardVideoAd;
import ads.RewardVideoLoader;
import ads.SplashAd;
import ads.VideoListener;

/*
 * 广告工厂类（具体实现）
 * 可根据不同的广告类型创建对应不同的广告对象
 */
public class AdProviderFactory implements AdFactory {
    /**
     * Each override points at one helper, and the helper's name differs from the override's. The
     * interface return type is what callers rely on, so changing a target here changes which ad
     * object they get.
     */
    @Override
    public SplashAd createSplashAd(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createFloatAd(request, activity);
    }

    @Override
    public FullscreenVideoAd createInterstitialAd(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createPopupAd(request, activity);
    }

    @Override
    public InterstitialAd createFullscreenAd(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createSplashAd(request, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createSplashAdInstance(request, activity);
    }

    @Override
    public BannerAd createFeedAd(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createVideoAd(request, activity);
    }

    @Override
    public FullscreenVideoAd createInterstitialAdLegacy(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createNotificationAd(request, activity);
    }

    /**
     * 激励广告加载器
     *
     * @param request  广告配置
     * @param activity 当前Activity
     */
    @Override
    public RewardVideoLoader createRewardVideoAd(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createInterstitialAd(request, activity);
    }

    @Override
    public RewardVideoLoader createRewardVideoAdMuted(AdSlotConfig request, Activity activity) {
        // setParam(1) changes the caller's own AdSlotConfig before it is passed on, so a request
        // object that is reused afterwards still carries that value.
        request.setParam(1);
        return app.ads.AdFactory.createDefaultBannerAd(request, activity);
    }

    @Override
    public AdManager2 createAdManager(Activity activity) {
        // This is the one factory method that takes no slot config; the manager is built from the
        // Activity alone.
        return app.ads.AdFactory.createOpenAd(activity);
    }


    @Override
    public SplashAd createSplashAdLegacy(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createAppAd(request, activity);
    }

    @Override
    public DrawAd createDrawAd(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createRecommendAd(request, activity);
    }

    @Override
    public RewardVideoAd createAdLoader(Activity activity, String placementKey, String bundleId) {
        return app.ads.AdFactory.createLandingPage(activity, placementKey, bundleId);
    }

    @Override
    public void requestPermission(Activity activity, String codeId, VideoListener listener) {
        // An empty or null code id is turned into null, so the builder never gets an empty string
        // as the ad code.
        String cid = app.util.AppUtils2.isNullOrEmpty(codeId) ? null : codeId;
        String uid = ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
        // A non-empty OAID from AdSdkManager replaces the default user id; an empty OAID leaves
        // the default in place.
        String oaid = AdSdkManager.getInstance().getOaid();
        if(!app.util.AppUtils2.isNullOrEmpty(oaid)){
            uid = oaid;
        }
        // The accepted size is fixed at 1080 by 1920, whatever the device's screen.
        AdSlotConfig request = new AdSlotConfig.Builder().adCode(cid).adViewAcceptedSize(1080, 1920).userId(uid).build();
        // The loader comes from whatever adapter AdsFacade returns, not from this factory, so
        // which createRewardVideoAd runs depends on that adapter.
        RewardVideoLoader ad = AdsFacade.getNativeAdapter().createRewardVideoAd(request, activity);
        ad.loadRewardVideoAd(new RewardVideoLoader.RewardVideoLoadListener() {
            @Override
            public void onAdCached(String s) {
                // Being cached counts as completion. onSkippedVideo also calls onVideoComplete, so
                // the listener can get it twice for one ad.
                listener.onVideoComplete();
            }

            @Override
            public void onError(int i, String s) {
                // Only onError reaches the listener's error path; onAdFailed and the other empty
                // callbacks are dropped.
                listener.onVideoError();
            }

            @Override
            public void onAdShow(String s) {
                listener.onVideoShow();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdFailed(int i, String s) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                listener.onVideoComplete();
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }

    @Override
    public FeedAd createDrawVideoAd(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createRewardAd(request, activity);
    }

    @Override
    public InterstitialAd createFullscreenVideoAd(AdSlotConfig request, Activity activity) {
        return app.ads.AdFactory.createFeedAd(request, activity);
    }

    @Override
    public FeedAd createFeedAdWithId(AdSlotConfig request, String bannerId, Activity activity) {
        // The caller's request is changed in the same way as in createRewardVideoAdMuted, and the
        // banner id is passed to the helper as its own argument.
        request.setParam(1);
        return app.ads.AdFactory.createRewardVideoAd(request, bannerId, activity);
    }
}
