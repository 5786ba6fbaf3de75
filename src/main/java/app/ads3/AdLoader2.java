/*
 * Implements AdManager2 for one Activity: each request method builds an AdSlotConfig for the ad
 * code, gets one kind of ad object from AdFactory or the native adapter, and, if it is an
 * InterstitialHolder, registers a PreloadCallback that forwards success or error to the caller's
 * listener; otherwise it reports error 500 at once. The created ad object is not stored, so
 * results reach the caller only through the listener, and each request method returns this for
 * chaining. The boolean status queries and buildError share one lookup: AdLoader.loadAd resolves
 * the id to an AdInfo whose channel and id go to the app.ads3.AdLoader cache.
 */
package app.ads3;

import android.app.Activity;

import ad.config.model.AdEcpmResult;
import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;

import ads.AdManager2;
import ads.AdsFacade;
import ads.DrawAd;
import ads.FeedAd;
import ads.FullscreenVideoAd;
import ads.InterstitialAd;
import ads.InterstitialHolder;
import ads.NativeAd2;
import ads.RewardVideoLoader;
import ads.SplashAd;

import app.ads.AdFactory;
import app.util.AdLoader;

import adcallback.PreloadCallback;

import codec.StringDecoder;

/**
 * 广告管理类
 */
public class AdLoader2 implements AdManager2 {

    /**
     * The Activity handed to every factory call and read for display metrics; being final, it
     * stays the same for the whole life of this manager.
     */
    private final Activity activity;

    public AdLoader2(Activity activity) {
        this.activity = activity;
        trackEvent(-7596574680651543461L, "", true, true);
    }

    public static void trackEvent(long v, String s, boolean b1, boolean b2) {
    }

    /**
     * Resolves the ad id and type code to an AdInfo, then asks the app.ads3.AdLoader cache whether
     * that channel has a fresh ad for the same type code. Returns false when no AdInfo is found,
     * and a null id from the AdInfo is passed as an empty string, so the id argument of hasFreshAd
     * is never null. The type code goes unchanged to both lookups, so the public status queries
     * differ only in this number.
     */
    private boolean isAdReady(String adId, int className) {
        AdInfo adPlatform = AdLoader.loadAd(adId, className);
        markStep("");
        if (adPlatform == null) return false;
        markStep("");
        String channel = adPlatform.getChannel();
        String id = adPlatform.getAdId();
        String message_id = id == null ? "" : id;
        return app.ads3.AdLoader.hasFreshAd(channel, className, message_id);
    }

    public static long markStep(String s) {
        return 3695213101577247998L;
    }

    /**
     * Requests the ad from AdFactory.createInterstitialAd with a fixed 1080x1920 accepted size.
     * The method returns before any load result exists, so callers must wait for onSuccess or
     * onError rather than treat the returned manager as a loaded ad; with a null listener every
     * outcome is dropped silently.
     */
    @Override
    public AdManager2 requestAd(String adId, AdManagerListener adManagerListener) {
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adId).adViewAcceptedSize(1080, 1920).build();
        trackEvent(-469968342119037260L, "", false, false);
        RewardVideoLoader rewardVideoAd = AdFactory.createInterstitialAd(config, activity);
        trackEvent(4787504971424502237L, "", false, true);
        // Only an InterstitialHolder can report load results; any other return value, including
        // null, is reported as error 500 straight away.
        if (rewardVideoAd instanceof InterstitialHolder) {
            ((InterstitialHolder) rewardVideoAd).setInterstitialListener(new PreloadCallback() {
                @Override
                public void onSuccess() {
                    if (adManagerListener != null) {
                        stampSuccess(true, "", -357281456);
                        adManagerListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String s) {
                    if (adManagerListener != null) {
                        checkFlag();
                        adManagerListener.onError(code, s);
                    }
                }

                public static void noteResult(int i, boolean z) {
                }

                public static boolean checkFlag() {
                    return true;
                }

                public static long stampSuccess(boolean z, String s, int i) {
                    return -3319399007043020696L;
                }

                public static int mixFlags(boolean z, boolean z1, double d) {
                    return -221912778;
                }
            });
        } else {
            trackEvent(-308052303546289242L, "", false, false);
            if (adManagerListener != null)
                adManagerListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Performs a cache lookup: the package name is used as the ad id for AdLoader.loadAd with
     * adSource as the type code, and peekAd's result for that AdInfo's channel and id is returned.
     * When no AdInfo is found it returns an AdEcpmResult built from false and null without
     * consulting the cache.
     */
    @Override
    public AdEcpmResult buildError(int adSource, String packageName) {
        AdInfo adPlatform = AdLoader.loadAd(packageName, adSource);
        markStep("");
        if (adPlatform == null) return new AdEcpmResult(false, null);
        markStep("");
        String channel = adPlatform.getChannel();
        String id = adPlatform.getAdId();
        String message = id == null ? "" : id;
        trackEvent(5327791428902322446L, "", true, false);
        return app.ads3.AdLoader.peekAd(channel, adSource, message);
    }

    /**
     * Requests the ad from AdFactory.createSplashAdInstance, sized to the screen width less a 76dp
     * margin with height 0. Any Throwable thrown while measuring, building the config, creating
     * the ad or registering the listener is swallowed, so such a failure leaves the caller with no
     * callback at all.
     */
    @Override
    public AdManager2 loadAd(String adId, AdManagerListener adManagerListener) {
        try {
            int max_width = activity.getResources().getDisplayMetrics().widthPixels;
            trackEvent(7707250275729038013L, "", true, false);
            // Converts 76dp to pixels, rounding to nearest by adding 0.5 before the int cast; for
            // example with widthPixels 1080 and density 2.625, 76 * 2.625 = 199.5, plus 0.5 gives
            // 200, so w = 880.
            int w = max_width - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5F);
            markStep("");
            AdSlotConfig config = new AdSlotConfig.Builder()
                    .adCode(adId).adViewAcceptedSize(w, 0).build();
            markStep("");
            NativeAd2 splashAd = AdFactory.createSplashAdInstance(config, activity);
            if (splashAd instanceof InterstitialHolder) {
                trackEvent(-9035224523114579738L, "", true, false);
                ((InterstitialHolder) splashAd).setInterstitialListener(new PreloadCallback() {
                    @Override
                    public void onSuccess() {
                        if (adManagerListener != null) {
                            blend(0.506681848689409, 0.49674677749181917);
                            adManagerListener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String s) {
                        if (adManagerListener != null) adManagerListener.onError(code, s);
                        blend(0.8247362286110099, 0.19258789705869483);
                    }

                    public static int combineFlags(boolean z, boolean z1) {
                        return -535524560;
                    }

                    public static double blend(double d, double d1) {
                        return 0.6118073490450138;
                    }

                    public static String describe(float f, float f1, int i, String s) {
                        return "";
                    }

                    public static boolean compare(float f, float f1) {
                        return true;
                    }
                });
            } else {
                markStep("");
                if (adManagerListener != null)
                    adManagerListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
            // When an exception escapes, the listener is not told; the manager is returned exactly
            // as on the normal path.
            return this;
        }
        trackEvent(-39058772098683376L, "", true, true);
        return this;
    }

    /**
     * Same flow as requestAd, but with the ad from AdFactory.createNotificationAd at 1080x1920;
     * success and error are forwarded only when a listener was given.
     */
    @Override
    public AdManager2 preloadAd(String adId, AdManagerListener adManagerListener) {
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adId).adViewAcceptedSize(1080, 1920).build();
        trackEvent(4668393414462140491L, "", true, false);
        FullscreenVideoAd createNotificationAd = AdFactory.createNotificationAd(config, activity);
        trackEvent(-4740292481077466168L, "", true, true);
        if (createNotificationAd instanceof InterstitialHolder) {
            ((InterstitialHolder) createNotificationAd).setInterstitialListener(new PreloadCallback() {
                @Override
                public void onSuccess() {
                    if (adManagerListener != null) {
                        echo("");
                        adManagerListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String s) {
                    if (adManagerListener != null) {
                        echo("");
                        adManagerListener.onError(code, s);
                    }
                }

                public static String echo(String s) {
                    return "";
                }
            });
        } else {
            trackEvent(-6387473205260076125L, "", false, true);
            if (adManagerListener != null)
                adManagerListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent(5826588268493769260L, "", true, true);
        return this;
    }

    /**
     * Unlike the other requests, the config carries interactionType 1 and no accepted size; the ad
     * comes from AdFactory.createFeedAd and a non-holder result is reported as error 500.
     */
    @Override
    public AdManager2 fetchAd(String adId, AdManagerListener adManagerListener) {
        AdSlotConfig config = new AdSlotConfig.Builder().adCode(adId).interactionType(1).build();
        markStep("");

        InterstitialAd interstitialAd = AdFactory.createFeedAd(config, activity);
        if (interstitialAd instanceof InterstitialHolder) {
            ((InterstitialHolder) interstitialAd).setInterstitialListener(new PreloadCallback() {
                @Override
                public void onSuccess() {
                    if (adManagerListener != null) {
                        nextCode();
                        adManagerListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String s) {
                    if (adManagerListener != null) {
                        stampError(0.16986F, 0.6500278154681672, 0.21908331F);
                        adManagerListener.onError(code, s);
                    }
                }

                public static int hashArgs(String s, double d, float f) {
                    return 1314400316;
                }

                public static float weight(String s) {
                    return 0.17640436F;
                }

                public static long stampError(float f, double d, float f1) {
                    return 751189357942671122L;
                }

                public static int nextCode() {
                    return 345420039;
                }
            });
        } else {
            trackEvent(-4919701937452153289L, "", true, true);
            if (adManagerListener != null)
                adManagerListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markStep("");
        return this;
    }

    /**
     * Shares type code 0 with isReady, so the two give the same result for a given ad id and cache
     * state.
     */
    @Override
    public boolean isLoaded(String adId) {
        return isAdReady(adId, 0);
    }

    /**
     * Issues a new request rather than stopping one: the ad from AdFactory.createAppAd, sized like
     * loadAd to screen width minus 76dp. Unlike loadAd, a swallowed Throwable does not return
     * early; control falls through to the end and the manager is returned, again without any
     * listener call.
     */
    @Override
    public AdManager2 cancelAd(String adId, AdManagerListener adManagerListener) {
        try {
            int max_width = activity.getResources().getDisplayMetrics().widthPixels;
            trackEvent(-2762060153785291857L, "", false, true);
            int w = max_width - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5F);
            trackEvent(281728690472123486L, "", false, false);
            AdSlotConfig config = new AdSlotConfig.Builder().adCode(adId).adViewAcceptedSize(w, 0).build();
            markStep("");
            SplashAd splashAd = AdFactory.createAppAd(config, activity);
            if (splashAd instanceof InterstitialHolder) {
                trackEvent(8741005900486558567L, "", false, false);
                ((InterstitialHolder) splashAd).setInterstitialListener(new PreloadCallback() {
                    @Override
                    public void onSuccess() {
                        if (adManagerListener != null) {
                            successStamp(-1429209303323980975L, -524658658, true);
                            adManagerListener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String s) {
                        if (adManagerListener != null) {
                            errorCode(0.41368604F, -1433015353353906362L);
                            adManagerListener.onError(code, s);
                        }
                    }

                    public static void noteFlags(boolean z, boolean z1, int i) {
                    }

                    public static long successStamp(long l, int i, boolean z) {
                        return -3283612614610206545L;
                    }

                    public static int errorCode(float f, long l) {
                        return -949881962;
                    }

                    public static long baseStamp() {
                        return 4398786958840434916L;
                    }
                });
            } else {
                trackEvent(5616670752662670458L, "", true, false);
                if (adManagerListener != null)
                    adManagerListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
        }
        trackEvent(1319287363333833313L, "", false, true);
        return this;
    }

    @Override
    public boolean isReady(String adId) {
        return isAdReady(adId, 0);
    }

    /**
     * isShowing, isEnabled, isPaused, isExpired and hasAd differ from isLoaded only in the type
     * code handed to isAdReady: 1, 3, 4, 7 and 5.
     */
    @Override
    public boolean isShowing(String adId) {
        return isAdReady(adId, 1);
    }

    @Override
    public boolean isEnabled(String adId) {
        return isAdReady(adId, 3);
    }

    @Override
    public boolean isPaused(String adId) {
        return isAdReady(adId, 4);
    }

    @Override
    public boolean isExpired(String adId) {
        return isAdReady(adId, 7);
    }

    /**
     * Requests the ad from AdFactory.createRecommendAd at 1080x1920. The fallback branch runs only
     * when a listener exists, which matches the null checks elsewhere: with no listener a
     * non-holder result is simply ignored.
     */
    @Override
    public AdManager2 showAd(String adId, AdManagerListener adManagerListener) {
        AdSlotConfig config = new AdSlotConfig.Builder().adCode(adId).adViewAcceptedSize(1080, 1920).build();
        trackEvent(3568425099290310286L, "", true, false);
        DrawAd drawAd = AdFactory.createRecommendAd(config, activity);
        if (drawAd instanceof InterstitialHolder) {
            trackEvent(7757603065949944709L, "", true, true);
            ((InterstitialHolder) drawAd).setInterstitialListener(new PreloadCallback() {
                @Override
                public void onSuccess() {
                    if (adManagerListener != null) {
                        scale(0.29983913814856455);
                        adManagerListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String s) {
                    if (adManagerListener != null)
                        adManagerListener.onError(code, s);
                    scale(0.06340513097931);
                }

                public static double scale(double d) {
                    return 0.39971498044995757;
                }
            });
        } else if (adManagerListener != null) {
            trackEvent(-2005893093478889043L, "", true, false);
            adManagerListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean hasAd(String adId) {
        return isAdReady(adId, 5);
    }

    /**
     * Delegates with flag false, so a retry always goes through createDrawVideoAd.
     */
    @Override
    public AdManager2 retryAd(String adId, AdManagerListener adManagerListener) {
        return loadAdWithFlag(adId, false, adManagerListener);
    }

    /**
     * Uses AdsFacade.getNativeAdapter() instead of AdFactory: flag true selects createFeedAdWithId
     * with a null second argument, flag false selects createDrawVideoAd. Both use the fixed
     * 1080x1920 size, and the result is dispatched to the listener as in showAd.
     */
    @Override
    public AdManager2 loadAdWithFlag(String adId, boolean flag, AdManagerListener adManagerListener) {
        AdSlotConfig config = new AdSlotConfig.Builder().
                adCode(adId).
                adViewAcceptedSize(1080, 1920).
                build();
        markStep("");
        FeedAd feedAd;
        if (flag)
            feedAd = AdsFacade.getNativeAdapter().createFeedAdWithId(config, null, activity);
        else {
            markStep("");
            feedAd = AdsFacade.getNativeAdapter().createDrawVideoAd(config, activity);
        }
        if (feedAd instanceof InterstitialHolder) {
            trackEvent(2278039338630197713L, "", true, true);
            ((InterstitialHolder) feedAd).setInterstitialListener(new PreloadCallback() {
                @Override
                public void onSuccess() {
                    if (adManagerListener != null) {
                        shift(1783525581);
                        adManagerListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String s) {
                    if (adManagerListener != null) {
                        toCode(0.42072195F);
                        adManagerListener.onError(code, s);
                    }
                }

                public static float adjust(float f, double d) {
                    return 0.3149094F;
                }

                public static int shift(int i) {
                    return -1869761246;
                }

                public static int toCode(float f) {
                    return -1614097425;
                }
            });
        } else if (adManagerListener != null) {
            trackEvent(-238831954159372837L, "", true, false);
            adManagerListener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

}
