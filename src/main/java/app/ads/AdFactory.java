/*
 * Builds ad objects for each ad form from an AdInfo whose channel picks the concrete adapter
 * class, and returns null when an ad should not or cannot be shown. Most public entry points first
 * get an AdInfo from AdLoader (loadAd, getFallbackAd, getPositionAd or getAdForPosition) and pass
 * it to a builder for that form. Most builders run the same gates in order: a non-null Activity,
 * then isSdkReady, then the BaseAdapter blocked and limited flags (some forms also check disabled
 * or restricted), then AppUtils2.hasValidAdId, and only then match the channel. A channel that is
 * not recognised gives null, so callers must handle a null result.
 */
package app.ads;

import android.app.Activity;

import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;

import ads.AdManager2;
import ads.BannerAd;
import ads.BaseAdapter;
import ads.DrawAd;
import ads.FeedAd;
import ads.FullscreenVideoAd;

import ads.NativeAd2;

import ads.SplashAd;

import app.ads3.AdLoader2;
import app.ads3.AdLoader3;
import app.ads3.AnyThinkInterstitialAdapter;
import app.ads3.BannerAdLoader;
import app.ads3.FeedAdSlot;
import app.ads3.FullScreenVideoAd;
import app.ads3.HuaweiSplashAd;
import app.ads3.InterstitialAd;
import app.ads3.InterstitialAdapter;
import app.ads3.NativeAdController;
import app.ads3.FeedAdAdapter;
import app.ads3.RewardVideoAd;
import app.ads3.RewardVideoAdapter;
import app.ads3.RewardVideoLoader;
import app.ads3.SplashAdAdapter;
import app.ads3.SplashAdPresenter;
import app.ads3.VideoAdImpl;
import app.ads3.VivoBannerAdapter;

import codec.StringDecoder;

import app.util6.StateQuery;

import app.util.AdLoader;
import app.util.AppRouter;
import app.util.AppUtils2;

/**
 * All members are static and the class holds no state of its own, so a result depends only on the
 * arguments and on what BaseAdapter, StateQuery and AdLoader report.
 */
public class AdFactory {
   /**
    * A null activity or an SDK that is not ready returns at once. A blocked or limited
    * BaseAdapter, or an ad id that is not valid, leaves rewardVideoLoader null, and that null is
    * returned at the end.
    */
   public static ads.RewardVideoLoader createInterstitial(AdInfo adPlatformConfig, AdSlotConfig adSlotConfig, String str, Activity activity) {
      ads.RewardVideoLoader rewardVideoLoader;
      if (activity == null) {
         getPlaceholderScale();
         return null;
      }
      if (!isSdkReady()) {
         return null;
      }
      getVersionCode();
      if (BaseAdapter.getInstance().isBlocked(true) || BaseAdapter.getInstance().isLimited() || !AppUtils2.hasValidAdId(adPlatformConfig)) {
         rewardVideoLoader = null;
      } else {
         getPlaceholderScale();
         String channel = adPlatformConfig.getChannel();
         // 65535 means no match. It stays when no case hash matches, and also when a hash matches
         // but equals fails, because different strings can share a hash code.
         char c = 65535;
         switch (channel.hashCode()) {
            case -1351223554:
               if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  c = 0;
               }
               break;
            case -868043325:
               if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  c = 1;
               }
               break;
            case 3620012:
               if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  c = 2;
               }
               break;
            default:
               break;
         }
         // Mapping: 0 builds the RewardVideoLoader assigned below, 1 builds RewardVideoAdapter, 2
         // builds VideoAdImpl, and 65535 returns null. Example: a channel that matches the third
         // case gives c = 2 and so a VideoAdImpl.
         if (c != 0) {
            if (c == 1) {
               getVersionCode();
               return new RewardVideoAdapter(adSlotConfig, adPlatformConfig, activity);
            } else if (c != 2) {
               return null;
            } else {
               return new VideoAdImpl(adSlotConfig, adPlatformConfig, activity);
            }
         } else {
            // This is app.ads3.RewardVideoLoader, not the ads.RewardVideoLoader named as the
            // return type in the signature.
            rewardVideoLoader = new RewardVideoLoader(adSlotConfig, adPlatformConfig, activity);
         }
      }
      return rewardVideoLoader;
   }

   /**
    * Uses the type 3 fallback AdInfo instead of one looked up by the slot's ad code, then applies
    * the gates and channel choice of createFullscreenAd. createFeedAd is the counterpart that uses
    * the slot's ad code.
    */
   public static ads.InterstitialAd createSplashAd(AdSlotConfig adSlotConfig, Activity activity) {
      AdInfo fallbackAd = AdLoader.getFallbackAd(3);
      getVersionCode();
      return createFullscreenAd(fallbackAd, adSlotConfig, activity);
   }

   /**
    * Builds the fullscreen video form for two channels: the first gives RewardVideoAd, the second
    * gives InterstitialAdapter, and any other channel gives null. It is reached through
    * createPopupAd (fallback) and createNotificationAd (slot code), and both pass type 5.
    */
   private static FullscreenVideoAd createBannerAd(AdInfo adPlatformConfig, AdSlotConfig adSlotConfig, Activity activity) {
      if (activity == null) {
         getPlaceholderScale();
         return null;
      } else if (!isSdkReady()) {
         return null;
      } else {
         getVersionCode();
         if (BaseAdapter.getInstance().isBlocked(true) || BaseAdapter.getInstance().isLimited()) {
            return null;
         }
         getPlaceholderScale();
         if (!AppUtils2.hasValidAdId(adPlatformConfig)) {
            getPlaceholderScale();
            return null;
         }
         String channel = adPlatformConfig.getChannel();
         char c = 65535;
         int hashCode = channel.hashCode();
         // This if-chain works like a two-case string switch: the hash picks a candidate, and
         // equals must confirm it before c is set.
         if (hashCode != -1351223554) {
            if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               c = 1;
            }
         } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            c = 0;
         }
         if (c == 0) {
            return new RewardVideoAd(adSlotConfig, adPlatformConfig, activity);
         } else if (c != 1) {
            getPlaceholderScale();
            return null;
         } else {
            return new InterstitialAdapter(adSlotConfig, adPlatformConfig, activity);
         }
      }
   }

   /**
    * Only the activity, isSdkReady and hasValidAdId gates apply here, and no BaseAdapter flag is
    * read. A valid id on the one accepted channel gives a FullScreenVideoAd built with the flag
    * true. Anything else returns null.
    */
   public static DrawAd createNativeAd(AdInfo adPlatformConfig, AdSlotConfig adSlotConfig, String str, Activity activity) {
      if (activity == null) {
         return null;
      }
      getVersionCode();
      if (!isSdkReady()) {
         return null;
      }
      if (AppUtils2.hasValidAdId(adPlatformConfig)) {
         getPlaceholderScale();
         if (adPlatformConfig.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new FullScreenVideoAd(adSlotConfig, adPlatformConfig, activity, true);
         }
      }
      getVersionCode();
      return null;
   }

   /**
    * Loads type 4 for the slot's ad code and passes a fixed decoded string as str.
    * createDefaultBannerAd is the fallback counterpart and passes null instead.
    */
   public static ads.RewardVideoLoader createInterstitialAd(AdSlotConfig adSlotConfig, Activity activity) {
      AdInfo loadAd = AdLoader.loadAd(adSlotConfig.getAdCode(), 4);
      getVersionCode();
      return createInterstitial(loadAd, adSlotConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
   }

   /**
    * The blocked and limited flags are checked one after the other, and either one returns null.
    * Channel 0 gives InterstitialAd, channel 1 gives AnyThinkInterstitialAdapter, and any other
    * channel gives null.
    */
   public static ads.InterstitialAd createFullscreenAd(AdInfo adPlatformConfig, AdSlotConfig adSlotConfig, Activity activity) {
      if (activity == null) {
         getVersionCode();
         return null;
      } else if (!isSdkReady()) {
         return null;
      } else {
         if (BaseAdapter.getInstance().isBlocked(true)) {
            return null;
         }
         getVersionCode();
         if (BaseAdapter.getInstance().isLimited()) {
            return null;
         }
         if (!AppUtils2.hasValidAdId(adPlatformConfig)) {
            getPlaceholderScale();
            return null;
         }
         String channel = adPlatformConfig.getChannel();
         char c = 65535;
         int hashCode = channel.hashCode();
         if (hashCode != -1351223554) {
            if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               c = 1;
            }
         } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            c = 0;
         }
         if (c != 0) {
            if (c != 1) {
               getPlaceholderScale();
               return null;
            }
            return new AnyThinkInterstitialAdapter(adSlotConfig, adPlatformConfig, activity);
         }
         getVersionCode();
         return new InterstitialAd(adSlotConfig, adPlatformConfig, activity);
      }
   }

   /**
    * Adds the isDisabled gate after the blocked and limited checks, and recognises four channels:
    * 0 gives SplashAdPresenter, 1 gives SplashAdAdapter (the only one that receives str), 2 gives
    * VivoBannerAdapter, and 3 gives HuaweiSplashAd.
    */
   private static FeedAd createExpressAd(AdInfo adPlatformConfig, AdSlotConfig adSlotConfig, String str, Activity activity) {
      if (activity == null) {
         return null;
      }
      if (!isSdkReady()) {
         return null;
      }
      getVersionCode();
      if (!BaseAdapter.getInstance().isBlocked(true) && !BaseAdapter.getInstance().isLimited()) {
         if (BaseAdapter.getInstance().isDisabled()) {
            return null;
         }
         getVersionCode();
         if (!AppUtils2.hasValidAdId(adPlatformConfig)) {
            getVersionCode();
            return null;
         }
         String channel = adPlatformConfig.getChannel();
         char c = 65535;
         // The case order does not follow the order of c: the third case sets c = 3 and the fourth
         // sets c = 2. When editing, keep each case hash together with its c value.
         switch (channel.hashCode()) {
            case -1351223554:
               if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  c = 0;
               }
               break;
            case -868043325:
               if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  c = 1;
               }
               break;
            case 3343:
               if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  c = 3;
               }
               break;
            case 3620012:
               if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  c = 2;
               }
               break;
         }
         if (c != 0) {
            if (c == 1) {
               getVersionCode();
               return new SplashAdAdapter(adSlotConfig, adPlatformConfig, str, activity);
            } else if (c == 2) {
               return new VivoBannerAdapter(adSlotConfig, adPlatformConfig, activity);
            } else {
               if (c != 3) {
                  getVersionCode();
                  return null;
               }
               getPlaceholderScale();
               return new HuaweiSplashAd(adSlotConfig, adPlatformConfig, activity);
            }
         } else {
            return new SplashAdPresenter(adSlotConfig, adPlatformConfig, activity);
         }
      } else {
         return null;
      }
   }

   /**
    * Slot-specific counterpart of createSplashAd: loads type 3 by ad code and applies the same
    * createFullscreenAd gates and mapping.
    */
   public static ads.InterstitialAd createFeedAd(AdSlotConfig adSlotConfig, Activity activity) {
      AdInfo loadAd = AdLoader.loadAd(adSlotConfig.getAdCode(), 3);
      getPlaceholderScale();
      return createFullscreenAd(loadAd, adSlotConfig, activity);
   }

   /**
    * Has no gates, so an AdLoader3 is built even when activity is null or the SDK is not ready.
    */
   public static ads.RewardVideoAd createLandingPage(Activity activity, String str, String str2) {
      return new AdLoader3(activity, str, str2);
   }

   /**
    * Also rejects a restricted BaseAdapter. The AdInfo comes from getPositionAd with 0 and its
    * channel is never matched, so any valid id gives a FeedAdAdapter.
    */
   public static NativeAd2 createSplashAdInstance(AdSlotConfig adSlotConfig, Activity activity) {
      if (activity == null) {
         getVersionCode();
         return null;
      } else if (!isSdkReady()) {
         return null;
      } else {
         getVersionCode();
         if (BaseAdapter.getInstance().isBlocked(true) || BaseAdapter.getInstance().isLimited() || BaseAdapter.getInstance().isRestricted()) {
            return null;
         }
         getPlaceholderScale();
         AdInfo loadAd = AdLoader.getPositionAd(adSlotConfig.getAdCode(), 0);
         if (AppUtils2.hasValidAdId(loadAd)) {
            getVersionCode();
            return new FeedAdAdapter(adSlotConfig, loadAd, activity);
         }
         return null;
      }
   }

   /**
    * Loads type 2 and accepts only one channel. A valid id on any other channel still returns
    * null.
    */
   public static BannerAd createVideoAd(AdSlotConfig adSlotConfig, Activity activity) {
      if (activity == null) {
         getVersionCode();
         return null;
      } else if (!isSdkReady()) {
         return null;
      } else {
         if (BaseAdapter.getInstance().isBlocked(true)) {
            return null;
         }
         getPlaceholderScale();
         if (BaseAdapter.getInstance().isLimited()) {
            return null;
         }
         AdInfo loadAd = AdLoader.loadAd(adSlotConfig.getAdCode(), 2);
         getVersionCode();
         if (AppUtils2.hasValidAdId(loadAd) && loadAd.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new BannerAdLoader(adSlotConfig, loadAd, activity);
         }
         getPlaceholderScale();
         return null;
      }
   }

   /**
    * Tries the type 1 fallback first. Only when that is null does it ask getAdForPosition with the
    * slot code and str, and it marks a found result with setSource. The result, which may be null,
    * goes to createExpressAd with a null str, so a SplashAdAdapter built on this path gets no
    * extra string.
    */
   public static FeedAd createRewardVideoAd(AdSlotConfig adSlotConfig, String str, Activity activity) {
      AdInfo fallbackAd = AdLoader.getFallbackAd(1);
      getPlaceholderScale();
      if (fallbackAd == null) {
         fallbackAd = AdLoader.getAdForPosition(adSlotConfig.getAdCode(), str, 1);
         if (fallbackAd != null) {
            fallbackAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
      return createExpressAd(fallbackAd, adSlotConfig, null, activity);
   }

   /**
    * A null or empty str returns null before any lookup. The type 7 AdInfo is looked up by slot
    * code and str, and its id is checked here and again inside createNativeAd.
    */
   public static DrawAd createDrawAd(AdSlotConfig adSlotConfig, String str, Activity activity) {
      if (activity == null) {
         getVersionCode();
         return null;
      } else if (!isSdkReady()) {
         return null;
      } else {
         if (AppUtils2.isNullOrEmpty(str)) {
            getPlaceholderScale();
            return null;
         }
         getPlaceholderScale();
         AdInfo adForPosition = AdLoader.getAdForPosition(adSlotConfig.getAdCode(), str, 7);
         DrawAd drawAd = null;
         if (AppUtils2.hasValidAdId(adForPosition)) {
            getVersionCode();
            drawAd = createNativeAd(adForPosition, adSlotConfig, null, activity);
         }
         getPlaceholderScale();
         return drawAd;
      }
   }

   /**
    * The one place this class reads readiness from StateQuery. Every gated builder checks it right
    * after the activity check.
    */
   private static boolean isSdkReady() {
      return StateQuery.isReady();
   }

   /**
    * Uses the same gates as createSplashAdInstance, including isRestricted. Channel 0 gives
    * FeedAdSlot, channel 1 gives NativeAdController, and any other channel gives null. createAppAd
    * passes in the slot's type 0 ad and createFloatAd the type 0 fallback.
    */
   public static SplashAd createDownloadAd(AdSlotConfig adSlotConfig, AdInfo adPlatformConfig, Activity activity) {
      if (activity == null) {
         getVersionCode();
         return null;
      } else if (!isSdkReady()) {
         return null;
      } else {
         getPlaceholderScale();
         if (BaseAdapter.getInstance().isBlocked(true) || BaseAdapter.getInstance().isLimited() || BaseAdapter.getInstance().isRestricted()) {
            return null;
         }
         getVersionCode();
         if (!AppUtils2.hasValidAdId(adPlatformConfig)) {
            getVersionCode();
            return null;
         }
         String channel = adPlatformConfig.getChannel();
         char c = 65535;
         int hashCode = channel.hashCode();
         if (hashCode != -1351223554) {
            if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               c = 1;
            }
         } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            c = 0;
         }
         if (c == 0) {
            return new FeedAdSlot(adSlotConfig, adPlatformConfig, activity);
         } else if (c != 1) {
            getVersionCode();
            return null;
         } else {
            getPlaceholderScale();
            return new NativeAdController(adSlotConfig, adPlatformConfig, activity);
         }
      }
   }

   public static SplashAd createAppAd(AdSlotConfig adSlotConfig, Activity activity) {
      return createDownloadAd(adSlotConfig, AdLoader.loadAd(adSlotConfig.getAdCode(), 0), activity);
   }

   /**
    * Slot-specific counterpart of createRewardVideoAd: loads type 1 by ad code with no position
    * lookup, and passes a fixed string as str.
    */
   public static FeedAd createRewardAd(AdSlotConfig adSlotConfig, Activity activity) {
      AdInfo loadAd = AdLoader.loadAd(adSlotConfig.getAdCode(), 1);
      getPlaceholderScale();
      return createExpressAd(loadAd, adSlotConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
   }

   public static SplashAd createFloatAd(AdSlotConfig adSlotConfig, Activity activity) {
      AdInfo fallbackAd = AdLoader.getFallbackAd(0);
      getPlaceholderScale();
      return createDownloadAd(adSlotConfig, fallbackAd, activity);
   }

   public static ads.RewardVideoLoader createDefaultBannerAd(AdSlotConfig adSlotConfig, Activity activity) {
      AdInfo fallbackAd = AdLoader.getFallbackAd(4);
      getPlaceholderScale();
      return createInterstitial(fallbackAd, adSlotConfig, null, activity);
   }

   public static FullscreenVideoAd createPopupAd(AdSlotConfig adSlotConfig, Activity activity) {
      return createBannerAd(AdLoader.getFallbackAd(5), adSlotConfig, activity);
   }

   /**
    * Slot-specific counterpart of createPopupAd: type 5 by ad code, then the createBannerAd gates
    * and mapping.
    */
   public static FullscreenVideoAd createNotificationAd(AdSlotConfig adSlotConfig, Activity activity) {
      AdInfo loadAd = AdLoader.loadAd(adSlotConfig.getAdCode(), 5);
      getVersionCode();
      return createBannerAd(loadAd, adSlotConfig, activity);
   }

   /**
    * Like createLandingPage, builds an AdLoader2 with no gate of any kind.
    */
   public static AdManager2 createOpenAd(Activity activity) {
      return new AdLoader2(activity);
   }

   /**
    * Loads type 7 by slot code. If AppRouter reports the ad pop as not confirmed, str is a channel
    * chosen by AdLoader.pickRandomChannel from the ad's own channel; otherwise str is null. No
    * BaseAdapter flag is checked on this path.
    */
   public static DrawAd createRecommendAd(AdSlotConfig adSlotConfig, Activity activity) {
      String str;
      if (activity == null) {
         getVersionCode();
         return null;
      } else if (!isSdkReady()) {
         return null;
      } else {
         getPlaceholderScale();
         AdInfo loadAd = AdLoader.loadAd(adSlotConfig.getAdCode(), 7);
         DrawAd drawAd = null;
         if (AppUtils2.hasValidAdId(loadAd)) {
            getVersionCode();
            if (!AppRouter.isAdPopConfirmed()) {
               str = AdLoader.pickRandomChannel(loadAd.getChannel());
            } else {
               str = null;
            }
            drawAd = createNativeAd(loadAd, adSlotConfig, str, activity);
         }
         getVersionCode();
         return drawAd;
      }
   }

   /**
    * Returns a fixed constant and changes no state, so the calls to it across this class do not
    * affect which ad is built.
    */
   public static float getPlaceholderScale() {
      return 0.075893044f;
   }

   /**
    * Also returns a fixed constant with no side effect, so calling it does not change the flow of
    * any builder.
    */
   public static int getVersionCode() {
      return -1369135100;
   }
}
