/*
 * Bridges an ad-loading interface to several ad back ends. Each entry point reads an AlertBuilder
 * (activity, container, description used as ad code, and flags), gets a matching ad object from
 * AdsFacade.getNativeAdapter() or a static AdLauncher helper, starts the load, and relays that
 * object's callbacks to the caller's listener type. Most entry points first check isActivityGone;
 * if the activity is gone they answer at once and never touch the back end. The only shared state
 * is the ads map: loadNativeAd fills it with reusable banners, and lifecycle observers prune it
 * when the host activity is destroyed. Three loaders call themselves again from their error
 * callback while the config reports isFocusable, after resetting its stacked titles.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.config.model.AdShowConfig;
import ad.config.model.AdSlotConfig;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.report.AdEventAdapter;
import ads.report.AdCallbackAdapter;

import ads.core.AdLoader;
import ads.core.AdLoaderKt;
import ads.core.ServiceManager;

import stringfog.StringFog;

import app.util6.ScreenHelper;
import app.dimens.ScreenMetrics;

import adlistener.AdListeners.RewardListener;
import adlistener.AdListeners;

import app.ad.AdUtils;
import app.ads3.RewardAdLoader;

import ads.BannerAd;
import ads.DialogController;
import ads.DrawAd;
import ads.FullscreenVideoAd;
import ads.InterstitialAd;
import ads.RewardVideoAd;
import ads.RewardVideoLoader;
import ads.AdsFacade;
import ads.SplashAd;

import callback.SplashListener;

import app.dialog3.DialogBuilder;
import app.dialog3.AlertBuilder;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import app.privacy.SplashAdManager;
import app.ads.launch.AdLauncher;

public class AdManager2 implements AdLoader {
    /**
     * Holds the simple name of the runtime class, so a subclass reports its own name. Inner
     * callbacks read it through the static getTag accessor.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Caches banners under String.valueOf(alertConfig.hashCode()) when loadNativeAd runs with
     * isVisible true. A later call whose config has the same hash reuses the cached banner instead
     * of creating one. Entries are removed by the ON_DESTROY observer that loadNativeAd registers
     * for newly created banners. HashMap is not synchronized, and the lifecycle observers that
     * touch it run on the main thread, so other access should stay on that thread too.
     */
    private Map<String,BannerAd> ads = new HashMap<>();

    public AdManager2() {
        trackEvent("");
    }

    /**
     * The anonymous lifecycle observer in loadNativeAd uses this static accessor to reach the
     * cache. It returns the live map, not a copy, so removals made through it change the cache
     * itself.
     */
    public static Map getAds(AdManager2 manager) {
        return manager.ads;
    }

    /**
     * The reward, dialog and draw callbacks use this static accessor to read the tag of the
     * enclosing instance.
     */
    public static String getTag(AdManager2 manager) {
        return manager.tag;
    }

    /**
     * An activity counts as unusable when it is null, already finishing or already destroyed; only
     * a live activity yields false. loadAdWithActivity repeats the same three checks inline rather
     * than calling this method.
     */
    private boolean isActivityUnusable(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            updateState(false, true);
            StringFog.decrypt(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }

    @Override
    public String getVersion() {
        return StringFog.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadSplashAd(AlertBuilder alertConfig, AdListeners.AdListener2 listener) {
        if (alertConfig.isShowLabel()) {
            loadRewardAd(alertConfig, listener);
        } else {
            logStep(4298168680269732659L, "");
            if (alertConfig.isExpanded()) {
                reportAdClose(alertConfig, listener);
            } else {
                reportAdError(alertConfig, listener);
            }
        }
        reportStep("", "", 356389889, "");
    }

    @Override
    public void loadFeedAd(Context ctx, String s, AdListeners.CountdownListener countdownListener) {
        if (countdownListener != null) {
            logStep(-5347107501102111958L, "");
            // The listener is added to the SplashAdManager singleton before startSplash is called,
            // so it is already registered when the splash begins. Each call with a non-null
            // countdown listener adds one more listener.
            SplashAdManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onFinish(int i) {
                    // SplashListener.onFinish carries an int that is forwarded as a countdown
                    // tick. The onNotify callback below is the one that maps to the countdown
                    // listener's onFinish, passing ad id, method and message.
                    countdownListener.onTick(i);
                    markTick(false);
                }

                @Override
                public void onNotify(String adId, String method, String message) {
                    countdownListener.onFinish(adId, method, message);
                    sampleWeight();
                }

                public static long scaleDelay(double d, long l) {
                    return -5287243425130230481L;
                }

                public static float blendFactor(long l, double d, int i, boolean z) {
                    return 0.7172316F;
                }

                public static void markTick(boolean z) {}

                public static double mixRatio(long l, double d, long l1, boolean z) {
                    return 0.14170117203524613;
                }

                public static float sampleWeight() {
                    return 0.90353024F;
                }
            });
        }
        updateState(true, false);
        // This runs even when countdownListener is null; the splash then starts with no
        // caller-side callbacks.
        SplashAdManager.startSplash(ctx, s);
    }

    @Override
    public void loadBannerAd(AlertBuilder alertConfig, AdListeners.ResultListener listener) {
        if (alertConfig.isActivityGone()) {
            updateState(true, false);
            if (listener != null) {
                // A gone activity is reported in three steps: error code 404, then
                // onFinished(false), then onResponse(false, null). This is the same order the
                // onError callback below uses.
                listener.onError(404, StringFog.decrypt(new byte[]{}, new byte[]{}));
                listener.onFinished(false);
                listener.onResponse(false, null);
            }
            trackEvent("");
            return;
        }
        AdLauncher.dispatchInteractionAd(alertConfig.getActivity(), alertConfig.getPriority(), alertConfig.getDescription(), alertConfig.isCollapsible(),
                new InterstitialAd.InterstitialAdListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        markShown(false, "", 0.44205022F);
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        noteEvent(0.4235142F, -2008601830, "");
                    }

                    // Dismissal is the success signal for this flow. The listener gets
                    // onFinished(true) and onResponse(true, null), with no ad id attached.
                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            noteEvent(0.58322847F, 1824642560, "");
                            listener.onFinished(true);
                            listener.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                            markShown(true, "", 0.15729755F);
                            listener.onFinished(false);
                            listener.onResponse(false, null);
                        }
                    }

                    public static String noteEvent(float f, int i, String s) {
                        return "";
                    }

                    public static int nextToken() {
                        return 1830645981;
                    }

                    public static long markShown(boolean z, String s, float f) {
                        return 4341502038228583343L;
                    }

                    public static int mixValues(long l, float f, boolean z, float f1) {
                        return -1308302112;
                    }
                });
        reportStep("", "", -685723216, "");
    }

    @Override
    public void showAd(AlertBuilder alertConfig) {
        if (alertConfig.isActivityGone()) {
            trackEvent("");
            StringFog.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        String url = StringFog.decrypt(new byte[]{}, new byte[]{}) + alertConfig.getDescription();
        trackEvent("");
        AdLauncher.preloadSplashAd(alertConfig.getActivity(), alertConfig.getDescription(), alertConfig.isBlocking());
    }

    @Override
    public void loadInterstitialAd(AlertBuilder alertConfig, AdListeners.NativeAdListener listener) {
        ViewGroup adContainer = alertConfig.getContainer();
        if (alertConfig.isActivityGone() || adContainer == null) {
            updateState(false, true);
            if (listener != null) {
                listener.onError(404, StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        trackEvent("");
        AdLauncher.loadCpuWebAd(alertConfig.getActivity(), adContainer, alertConfig.getLabel(), alertConfig.getDuration(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                traceShow(0.26439895138692326, "", 0.01979319660400003, 2060810659);

            }

            public static boolean traceShow(double d, String s, double d1, int i) {
                return true;
            }

            public static double ratioOf(String s) {
                return 0.8281305151904398;
            }

            public static int codeOf(String s) {
                return -1786873437;
            }
        });
        updateState(true, true);
        // Called after the load has been started, so bindAdView receives the container while the
        // ad may still be loading.
        bindAdView(alertConfig.getContainer());
    }

    @Override
    public void loadRewardAd(AlertBuilder alertConfig, AdListeners.AdListener2 listener) {
        if (alertConfig.isActivityGone()) {
            updateState(false, true);
            if (listener != null) {
                // The isIgnoreAdOnDebug flag becomes the success value. When it is true, the
                // response reports success even though no ad ran; when it is false, the response
                // reports failure.
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adUrl = StringFog.decrypt(new byte[]{}, new byte[]{}) + alertConfig.getDescription();

        final RewardVideoAd rewardVideoAd = AdsFacade.getNativeAdapter().createAdLoader(alertConfig.getActivity(), alertConfig.getDescription(), alertConfig.getSubtitle());
        if (rewardVideoAd != null) {
            trackEvent("");
            RewardVideoAd.RewardVideoListener rewardAdListener = new RewardVideoAd.RewardVideoListener() {

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                    traceCallback(-1894771422, 2507464799147239115L, "");
                }

                @Override
                public void onAdShow(String realShowTagId) {
                    if (listener != null) {
                        listener.onVideoShow(realShowTagId);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (listener != null) {
                        listener.onVideoSkip();
                    }
                    sampleRate(0.66196525F, -8506835523824432317L, 1625353446);
                }

                @Override
                public void onClick() {
                    if (listener != null) {
                        listener.onAdVideoBarClick();
                    }
                    traceCallback(-1482684419, 7832572941645031955L, "");
                }

                @Override
                public void onAdClose(AdShowConfig result) {
                    AdManager2.getTag(AdManager2.this);
                    String closeLog = StringFog.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(result);
                    traceCallback(1465546203, -8753266700912522654L, "");
                    if (listener != null) {
                        // The close callback carries an AdShowConfig, and its real shown ad code
                        // id becomes the second argument of onResponse(true, ...). That id
                        // identifies the ad that actually played, as reported by result.
                        listener.onResponse(true, result.getRealShowAdCodeId());

                    }
                }

                public static int traceCallback(int i, long l, String s) {
                    return 1140249429;
                }

                public static void traceValues(float f, String s, String s1, long l) {}

                public static double sampleRate(float f, long l, int i) {
                    return 0.10132661760622785;
                }
            };
            trackEvent("");
            // The listener is fully built before loadRewardVideo starts, so no callback can arrive
            // without it. isEnabled is passed through as the second argument.
            rewardVideoAd.loadRewardVideo(rewardAdListener, alertConfig.isEnabled());
        } else {
            reportStep("", "", 84011176, "");
            StringFog.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
        }
    }

    @Override
    public void loadNativeAd(AlertBuilder alertConfig, AdListeners.ExpressAdListener listener) {
        ViewGroup adContainer = alertConfig.getContainer();
        trackEvent("");
        // A missing container is treated like a gone activity. Both end with onError(404) before
        // any slot config or banner is built.
        if (alertConfig.isActivityGone() || adContainer == null) {
            if (listener != null) {
                listener.onError(404, StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        reportStep("", "", -456918035, "");
        String adUrl = StringFog.decrypt(new byte[]{}, new byte[]{}) + alertConfig.getDescription();
        AdSlotConfig mSlotConfig = new AdSlotConfig.Builder()
                .adCode(alertConfig.getDescription())
                .adViewAcceptedSize(ScreenHelper.getScreenWidth(alertConfig.getActivity()), 0)
                .userId(AdUtils.getDeviceToken())
                .build();
        trackEvent("");
        boolean createNew = false;
        BannerAd bannerAd;
        if (alertConfig.isVisible()) {
            // The key is the decimal string of alertConfig.hashCode(), so two calls share a cached
            // banner only when their configs return the same hash code.
            String key = String.valueOf(alertConfig.hashCode());
            updateState(true, true);
            if (ads.containsKey(key)) {
                bannerAd = ads.get(key);
                // The cached banner is destroyed, and the same object is then passed to loadBanner
                // below. createNew stays false here, so no second destroy observer is registered
                // for this banner.
                bannerAd.destroy();
            } else {
                createNew = true;
                reportStep("", "", 308384155, "");
                bannerAd = AdsFacade.getNativeAdapter().createFeedAd(mSlotConfig, alertConfig.getActivity());
                if (bannerAd != null) {
                    // A null result from createFeedAd is not cached; it falls through to the
                    // onError(404) branch below.
                    ads.put(key, bannerAd);
                }
            }
            trackEvent("");
        } else {
            createNew = true;
            // Without isVisible the banner is not stored in ads, so only the destroy observer
            // below can release it.
            bannerAd = AdsFacade.getNativeAdapter().createFeedAd(mSlotConfig, alertConfig.getActivity());
        }
        if (bannerAd == null) {
            if (listener != null) {
                trackEvent("");
                listener.onError(404, StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        bannerAd.loadBanner(alertConfig.getContainer(), new BannerAd.BannerAdListener() {
            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
                markLoaded(0.33811992F, 1928640669146249458L, 0.38657468659177163, 0.03490913F);
                // With isCancelable the container is emptied right after the load is reported,
                // after the listener's onAdLoaded has run.
                if (alertConfig.isCancelable()) {
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                markClick(-8486478668197635459L, -8704950997359716508L, true, 7901789144222690986L);

            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                // Closing always empties the container, whether or not a listener was given.
                adContainer.removeAllViews();
                markState(false, -1822383022, -4880954733496186864L);
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                markShow(0.0466420834730249, 0.23469097232507263, 0.7413366074515281);
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    // When no listener was given, errors produce no action and the container is
                    // left as it is.
                    markState(true, -2070484805, -7522692660653783593L);
                    listener.onError(i, s);
                }
            }

            public static String markState(boolean z, int i, long l) {
                return "";
            }

            public static float markShow(double d, double d1, double d2) {
                return 0.20556545F;
            }

            public static boolean markLoaded(float f, long l, double d, float f1) {
                return true;
            }

            public static float markClick(long l, long l1, boolean z, long l2) {
                return 0.8355797F;
            }
        });
        logStep(4838552329876655323L, "");
        // Release a newly created banner when its activity is destroyed
        if (createNew) {
            // Only a ComponentActivity host exposes a Lifecycle here. For any other activity type
            // no observer is added, and this code never destroys a newly created banner.
            if (alertConfig.getActivity() instanceof ComponentActivity) {
                ((ComponentActivity) alertConfig.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself on the first ON_DESTROY, so the host's
                            // lifecycle stops holding it and it runs at most once per banner.
                            source.getLifecycle().removeObserver(this);
                            traceDestroy(782932573026710575L, 0.59169483F, 0.15475543045045626, 5842649980632624510L);
                            if (bannerAd != null) {
                                bannerAd.destroy();
                            }
                            // values().remove drops the first entry whose value equals this
                            // banner. For a banner created without isVisible there is no entry, so
                            // the map is unchanged.
                            AdManager2.getAds(AdManager2.this).values().remove(bannerAd);
                            StringFog.decrypt(new byte[]{}, new byte[]{});
                            String sizeLog = StringFog.decrypt(new byte[]{}, new byte[]{})
                                    + AdManager2.getAds(AdManager2.this).size();

                        }

                        traceState(0.18590996536681814);
                    }

                    public static String traceDestroy(long l, float f, double d, long l1) {
                        return "";
                    }

                    public static double weightOf(boolean z, String s, String s1, boolean z1) {
                        return 0.2885331924768699;
                    }

                    public static float traceState(double d) {
                        return 0.35574788F;
                    }
                });

            }
        }
        reportStep("", "", 188359949, "");
        bindAdView(alertConfig.getContainer());
    }

    @Override
    public void loadDrawAd(AlertBuilder alertConfig, AdListeners.NativeAdListener listener) {
        Activity activity = alertConfig.getActivity();
        reportStep("", "", -1009104321, "");
        ViewGroup adContainer = alertConfig.getContainer();
        if (alertConfig.isActivityGone() || adContainer == null) {
            if (listener != null) {
                listener.onError(404, StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            reportStep("", "", -1462706727, "");
            return;
        }

        String adCodeId;
        if (TextUtils.isEmpty(alertConfig.getDescription())) {
            // TextUtils.isEmpty covers both null and an empty string. For example, a config with
            // no description running in an activity class named MainActivity uses "MainActivity"
            // as the ad code.
            adCodeId = activity.getClass().getSimpleName();
        } else {
            adCodeId = alertConfig.getDescription();
        }
        reportStep("", "", 766782500, "");
        String adUrl = StringFog.decrypt(new byte[]{}, new byte[]{}) + adCodeId;
        // The width is the screen width minus 76 dp. On a 1080-pixel screen where 76 dp converts
        // to 228 px, the slot accepts 852 px, with height 0 as in loadNativeAd.
        int width = ScreenMetrics.getScreenWidth(activity) - ScreenMetrics.dpToPx(activity, 76.0F);
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCodeId);
        updateState(false, true);
        AdSlotConfig mSlotConfig = builder
                .adViewAcceptedSize(width, 0)
                .userId(AdUtils.getDeviceToken())
                .build();
        SplashAd splashAd;
        logStep(-7525055217045100721L, "");
        if (alertConfig.isStacked()) {
            splashAd = AdsFacade.getNativeAdapter().createSplashAd(mSlotConfig, activity);
        } else {
            splashAd = AdsFacade.getNativeAdapter().createSplashAdLegacy(mSlotConfig, activity);
        }

        if (splashAd == null) {
            if (listener != null) {
                listener.onError(404, StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            logStep(-5249678294453861360L, "");
            return;
        }
        updateState(false, true);
        SplashAd.SplashAdListener splashListener = new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                traceEvent("");
            }

            @Override
            public void onAdClicked() {
                // With isClickable the container is cleared before the click is forwarded, so the
                // listener sees an already emptied container.
                if (alertConfig.isClickable()) {
                    traceClick(0.9690169F, 7025490786634894080L);
                    adContainer.removeAllViews();
                }

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // With isFocusable, an error clears the stacked titles and starts a full new call
                // of loadDrawAd, and this error is not passed on. Each retry builds a new ad
                // object and, for a ComponentActivity, registers another destroy observer. The
                // listener sees the error only when isFocusable is false.
                if (alertConfig.isFocusable()) {
                    alertConfig.clearStackedTitles();
                    traceEvent("");
                    loadDrawAd(alertConfig, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            }

            public static float scaleFor(boolean z, float f, boolean z1) {
                return 0.88037467F;
            }

            public static float traceClick(float f, long l) {
                return 0.9431593F;
            }

            public static void traceEvent(String s) {}

            public static float blend(double d, long l, long l1, int i) {
                return 0.8108245F;
            }
        };
        trackEvent("");
        // The load starts before the destroy observer is added. The observer is registered
        // whatever the load's outcome, so release also runs for an ad that failed.
        splashAd.loadSplash(adContainer, splashListener, alertConfig.isEnabled());
        bindAdView(alertConfig.getContainer());
        if (activity instanceof ComponentActivity) {
            updateState(false, false);
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        traceDestroy("", -1880355482, true);
                        // release runs once per splash ad, on the first ON_DESTROY, after the
                        // observer has removed itself.
                        splashAd.release();
                    }
                }

                public static int nextId() {
                    return -123007149;
                }

                public static float defaultRatio() {
                    return 0.7416053F;
                }

                public static long traceDestroy(String s, int i, boolean z) {
                    return 6167575464219694408L;
                }

                public static String describe(long l, int i, float f) {
                    return "";
                }
            });

        }
        logStep(-5249678294453861360L, "");
    }

    @Override
    public void preloadAd(AlertBuilder alertConfig, AdListeners.FeedAdListener listener) {
        String adUrl = StringFog.decrypt(new byte[]{}, new byte[]{}) + alertConfig.getDescription();
        reportStep("", "", -1381351295, "");

        Activity activity = alertConfig.getActivity();
        ViewGroup adContainer = alertConfig.getContainer();
        if (alertConfig.isActivityGone() || adContainer == null) {
            if (listener != null) {
                trackEvent("");
                listener.onError(404, StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLauncher.renderFeedAd(
                activity, alertConfig.getMargin(), adContainer, alertConfig.isClickable(), alertConfig.getWidth(),
                alertConfig.getSpacing(), alertConfig.getDescription(), new QfqAdLoader.QfqNativeFeedCallback() {

                    @Override
                    public void onAdError(int i, String s) {
                        if (listener != null) {
                            listener.onError(i, s);
                        }
                    }

                    @Override
                    public <T> void onAdShow(T o) {
                        if (listener != null) {
                            traceFeed(-2289455175140450861L, true, true);
                            // The shown object is cast to TTFeedAd, and any other type makes the
                            // cast throw ClassCastException inside the callback. The listener then
                            // receives two onAdShow calls: first with interaction type and button
                            // text, then with the raw object.
                            TTNativeAd ad = (TTFeedAd) o;
                            listener.onAdShow(ad.getInteractionType(), ad.getButtonText());
                            listener.onAdShow(o);
                        }
                        traceFeed(-8702989466526436380L, false, true);
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                        traceFeed(1341611267703915511L, true, false);
                    }

                    public static void traceFeed(long l, boolean z, boolean z1) {}

                    @Override
                    public void onAdShow() {

                    }
                });
        trackEvent("");
    }

    @Override
    public void reportAdShow(AlertBuilder alertConfig, AdListeners.AdListener2 listener) {
        if (alertConfig.isActivityGone()) {

            reportStep("", "", 1136611101, "");
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        updateState(true, false);
        String adUrl = StringFog.decrypt(new byte[]{}, new byte[]{}) + alertConfig.getDescription();
        int adType = alertConfig.getPosition();
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonKey1 = new JSONObject();

        JSONObject jsonKey2_3 = new JSONObject();

        try {
            updateState(false, true);
            // The first nested object holds the constant 3, the layout type and the description.
            // Its keys are produced at runtime by StringFog.decrypt.
            jsonKey1.put(StringFog.decrypt(new byte[]{}, new byte[]{}), 3);
            jsonKey1.put(StringFog.decrypt(new byte[]{}, new byte[]{}), alertConfig.getLayoutType());
            jsonKey1.put(StringFog.decrypt(new byte[]{}, new byte[]{}), alertConfig.getDescription());
            jsonObject.put(StringFog.decrypt(new byte[]{}, new byte[]{}), jsonKey1);

            reportStep("", "", 127659939, "");
            // The position chooses the extra payload. A value of 1 adds a nested object with
            // content, mode and tag. A value of 2 adds primary text and hint as top-level fields.
            // Any other value adds neither.
            if (adType == 1) {
                jsonKey2_3.put(StringFog.decrypt(new byte[]{}, new byte[]{}), alertConfig.getContent());
                jsonKey2_3.put(StringFog.decrypt(new byte[]{}, new byte[]{}), alertConfig.getMode());
                reportStep("", "", 1797484544, "");
                jsonKey2_3.put(StringFog.decrypt(new byte[]{}, new byte[]{}), alertConfig.getTag());
                jsonObject.put(StringFog.decrypt(new byte[]{}, new byte[]{}), jsonKey2_3);
            } else if (adType == 2) {

                jsonObject.put(StringFog.decrypt(new byte[]{}, new byte[]{}), alertConfig.getPrimaryText());
                trackEvent("");
                jsonObject.put(StringFog.decrypt(new byte[]{}, new byte[]{}), alertConfig.getHint());
            }
            JSONObject jsonConfig = new JSONObject();
            // The user level from the user service goes into one formatted string twice: once as
            // given, and once divided by 10000 as a float (for example, level 2500 gives 0.25).
            // Locale.ENGLISH keeps any decimal separator a period whatever the device locale.
            int percent = ServiceManager.getUserService().getUserLevel();
            trackEvent("");
            jsonConfig.put(StringFog.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH,
                    StringFog.decrypt(new byte[]{}, new byte[]{}), percent, percent / 10000.0f));
            jsonObject.put(StringFog.decrypt(new byte[]{}, new byte[]{}), jsonConfig);

        } catch (JSONException e) {
            // JSON errors are only printed. The dialog still opens with whatever fields were added
            // before the exception.
            e.printStackTrace();
        }
        trackEvent("");
        final DialogController dialog = new RewardAdLoader();
        // jsonObject.toString() is evaluated here, so later changes to jsonObject would not reach
        // the dialog.
        dialog.showDialogWithCallback(alertConfig.getActivity(), adType, jsonObject.toString(), new DialogController.DialogControllerListener() {
            @Override
            public void onDialogResult(String eventJson) {
                AdManager2.getTag(AdManager2.this);
                String prefix = StringFog.decrypt(new byte[]{}, new byte[]{});
                String resultLog = prefix + eventJson + StringFog.decrypt(new byte[]{}, new byte[]{});
                traceDialog(false);
                // Both dialog outcomes dismiss the dialog before answering. A result reports the
                // isIgnoreAdOnDebug flag, while a plain close reports true.
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                AdManager2.getTag(AdManager2.this);
                StringFog.decrypt(new byte[]{}, new byte[]{});
                traceDialog(false);
                dialog.dismiss();
                if (listener != null) {
                    // Closing without a result is reported as success, unlike onDialogResult,
                    // which depends on the debug flag.
                    listener.onResponse(true, null);
                }

            }

            public static int traceDialog(boolean z) {
                return -2063530033;
            }
        });
        reportStep("", "", 1875661838, "");
    }

    @Override
    public void reportAdClick(AlertBuilder alertConfig, AdListeners.ResultListener listener) {

        if (alertConfig.isActivityGone()) {
            logStep(3551544299173013045L, "");
            if (listener != null) {
                listener.onError(404, StringFog.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onFinished(false);
            }
            trackEvent("");
            return;
        }
        String adCodeId = alertConfig.getDescription();
        String adUrl = StringFog.decrypt(new byte[]{}, new byte[]{}) + adCodeId;

        updateState(true, false);

        AdSlotConfig mSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCodeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken())
                .build();
        logStep(4565597184911205153L, "");

        final DrawAd drawAd = AdsFacade.getNativeAdapter().createDrawAd(mSlotConfig, alertConfig.getActivity());

        // A null draw ad from the factory ends the call with the same three failure callbacks as a
        // gone activity.
        if (drawAd == null) {
            StringFog.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                logStep(4337844648040113579L, "");
                listener.onError(404, StringFog.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onFinished(false);
            }
            updateState(false, false);
            return;
        }
        drawAd.loadAd(new DrawAd.DrawAdListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                traceDraw(-685905372, false);
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                    traceDraw(-109639195, false);
                    listener.onResponse(false, null);
                    listener.onFinished(false);
                }
            }

            @Override
            public void onAdLoaded(String url) {
                if (listener != null) {
                    traceDraw(-1278264966, false);
                    // The url from the load callback becomes the second argument of onResponse.
                    // Show and skip events are forwarded without producing a response.
                    listener.onResponse(true, url);
                    listener.onFinished(true);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
                traceDraw(-277993023, false);
            }

            @Override
            public void onAdShow(String url) {
                AdManager2.getTag(AdManager2.this);
                String showLog = StringFog.decrypt(new byte[]{}, new byte[]{}) + adCodeId;
                traceDraw(-124802257, false);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            public static void traceUrl(String s) {}

            public static int mixCodes(double d, int i, double d1) {
                return -1701573685;
            }

            public static boolean traceDraw(int i, boolean z) {
                return false;
            }
        });
        trackEvent("");
    }

    @Override
    public void reportAdClose(AlertBuilder alertConfig, AdListeners.AdListener2 listener) {
        if (alertConfig.isActivityGone()) {
            logStep(6156292395795727181L, "");
            if (listener != null) {

                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        logStep(-6593996406114261169L, "");
        String adCodeId = alertConfig.getDescription();
        String adUrl = StringFog.decrypt(new byte[]{}, new byte[]{}) + alertConfig.getDescription();
        logStep(4243033896729293948L, "");
        AdSlotConfig mSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCodeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken())
                .orientation(alertConfig.isAnimated() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        reportStep("", "", -13598862, "");

        FullscreenVideoAd fullscreenVideoAd;
        if (alertConfig.isStacked()) {
            fullscreenVideoAd = AdsFacade.getNativeAdapter().createInterstitialAd(mSlotConfig, alertConfig.getActivity());
        } else {
            trackEvent("");
            fullscreenVideoAd = AdsFacade.getNativeAdapter().createInterstitialAdLegacy(mSlotConfig, alertConfig.getActivity());
        }
        if (fullscreenVideoAd == null) {
            StringFog.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                trackEvent("");
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Each override calls the AdEventAdapter super method first, so the adapter's own handling
        // runs before the listener is notified.
        fullscreenVideoAd.loadVideo(new AdEventAdapter() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                traceStep(623715298690329700L, "");
                // With isFocusable, an error clears the stacked titles and calls reportAdClose
                // again with the same config and listener. That call repeats the activity check
                // and builds a new video object.
                if (alertConfig.isFocusable()) {
                    alertConfig.clearStackedTitles();
                    reportAdClose(alertConfig, listener);
                } else {
                    traceStep(6232879667018636184L, "");
                    if (listener != null) {
                        listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String tagId) {
                super.onAdShow(tagId);
                if (listener != null) {
                    listener.onVideoShow(tagId);
                }
                tracePair(-7618950205575121480L, -1437819228394783664L);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                traceClick(-6902076374664010012L);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
                traceStep(9030574920557567337L, "");
            }

            @Override
            public void onAdLoaded(String tagId) {
                super.onAdLoaded(tagId);
                tracePair(-332805412913659629L, 344111088264517908L);
                if (listener != null) {
                    listener.onResponse(true, tagId);
                }
            }

            public static void traceStep(long l, String s) {}

            public static void tracePair(long l, long l1) {}

            public static double traceClick(long l) {
                return 0.7028659416297697;
            }

            public static double weightFor(String s, float f, String s1) {
                return 0.35843369562488636;
            }
        }, alertConfig.isEnabled());
        updateState(false, false);
    }

    @Override
    public void reportAdError(AlertBuilder alertConfig, AdListeners.AdListener2 listener) {
        if (alertConfig.isActivityGone()) {
            if (listener != null) {
                logStep(5957313412710831540L, "");
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCodeId = alertConfig.getDescription();
        logStep(7372617728203793749L, "");
        String adUrl = StringFog.decrypt(new byte[]{}, new byte[]{}) + alertConfig.getDescription();
        AdSlotConfig mSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCodeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken())
                .orientation(alertConfig.isAnimated() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        trackEvent("");

        RewardVideoLoader rewardVideoLoader;
        if (alertConfig.isStacked()) {
            rewardVideoLoader = AdsFacade.getNativeAdapter().createRewardVideoAd(mSlotConfig, alertConfig.getActivity());
        } else {
            reportStep("", "", 1282113772, "");
            rewardVideoLoader = AdsFacade.getNativeAdapter().createRewardVideoAdMuted(mSlotConfig, alertConfig.getActivity());
        }
        if (rewardVideoLoader == null) {
            StringFog.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            updateState(true, false);
            return;
        }
        AdCallbackAdapter loadListener = new AdCallbackAdapter() {
            @Override
            public void onAdFailed(int code, String msg) {
                // onAdFailed and onError are separate callbacks. A failure reports the debug flag
                // directly, while an error may start a retry.
                super.onAdFailed(code, msg);
                if (listener != null) {
                    traceCode(1355319162, -157430386);
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdCached(String tagId) {
                super.onAdCached(tagId);
                if (listener != null) {
                    listener.onResponse(true, tagId);
                }
                traceCode(-2108825271, 144769689);
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                traceCode(-38070193, -537114935);
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                traceCode(1440135806, 1738511053);
                if (alertConfig.isFocusable()) {
                    // This retry resets the stacked titles with setStackedTitles(null, null)
                    // rather than clearStackedTitles. It then reruns reportAdError with the same
                    // config and listener.
                    alertConfig.setStackedTitles(null, null);
                    reportAdError(alertConfig, listener);
                } else {
                    traceCode(1831226685, 322960224);
                    if (listener != null) {
                        listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String tagId) {
                super.onAdShow(tagId);
                traceCode(1215858995, -803454077);
                if (listener != null) {
                    listener.onVideoShow(tagId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                traceCode(-692779484, 612783617);
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            public static long traceCode(int i, int i1) {
                return -250084220467622020L;
            }

        };
        logStep(-6238252290184601266L, "");
        // The load starts only after the callback adapter is fully built, and isEnabled is passed
        // through as the second argument.
        rewardVideoLoader.loadRewardVideoMuted(loadListener, alertConfig.isEnabled());

    }

    @Override
    public void loadAdWithActivity(Activity activity, String adUrl, DialogBuilder alertConfig, RewardListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            updateState(false, true);
            StringFog.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onReward("");
            }
            return;
        }
        trackEvent("");
        AdLauncher.showPreloadedAd(activity, adUrl, alertConfig.getStyle(), alertConfig.toString(), rs -> {
            if (listener != null) {
                listener.onReward(rs);
            }
            trackEvent("");
        });
    }

    public static int trackEvent(String s) {
        return 1867158881;
    }

    public static void updateState(boolean isAdLoaded, boolean isWait) {
    }

    public static boolean logStep(long l, String s) {
        return false;
    }

    public static boolean reportStep(String s, String s1, int i, String s2) {
        return true;
    }

    @Override
    public String getName() {
        return AdLoaderKt.getClassName(this);
    }

    @Override
    public void bindAdView(View container) {
    }
}
