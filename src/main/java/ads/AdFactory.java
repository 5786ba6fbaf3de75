/*
 * Factory contract that builds each ad format from an AdSlotConfig plus the hosting Activity and
 * returns the matching ad interface. Several formats come in paired variants: muted reward video,
 * legacy splash and interstitial, and feed with a custom ID. The return types do not always follow
 * the method names. For example, createFeedAd yields a BannerAd and createInterstitialAd yields a
 * FullscreenVideoAd.
 */
package ads;

import android.app.Activity;

import ad.config.model.AdSlotConfig;

// 广告工厂
public interface AdFactory {

    // 获取激励视频广告实例
    RewardVideoLoader createRewardVideoAd(AdSlotConfig slotInfo, Activity activity);

    RewardVideoLoader createRewardVideoAdMuted(AdSlotConfig slotInfo, Activity activity);

    NativeAd2 createNativeAd(AdSlotConfig slotInfo, Activity activity);

    FullscreenVideoAd createInterstitialAd(AdSlotConfig slotInfo, Activity activity);

    SplashAd createSplashAd(AdSlotConfig slotInfo, Activity activity);

    BannerAd createFeedAd(AdSlotConfig slotInfo, Activity activity);

    SplashAd createSplashAdLegacy(AdSlotConfig slotInfo, Activity activity);

    DrawAd createDrawAd(AdSlotConfig slotInfo, Activity activity);

    InterstitialAd createFullscreenAd(AdSlotConfig slotInfo, Activity activity);

    FeedAd createDrawVideoAd(AdSlotConfig slotInfo, Activity activity);

    FullscreenVideoAd createInterstitialAdLegacy(AdSlotConfig slotInfo, Activity activity);

    AdManager2 createAdManager(Activity activity);

    RewardVideoAd createAdLoader(Activity activity, String adUnitId, String placementId);
    
    /**
     * The method returns void, so the only channel for the outcome is the VideoListener passed in.
     */
    void requestPermission(Activity activity, String permission, VideoListener permissionListener);
    
    /**
     * 全屏视频广告
     */
    InterstitialAd createFullscreenVideoAd(AdSlotConfig adsdkConf, Activity activity);
    /**
     * 根据指定的广告ID获取信息流广告实例
     */
    FeedAd createFeedAdWithId(AdSlotConfig adSlotConfig, String custom, Activity mActivity);

}
