/*
 * Adapts an ATInterstitial ad to the app's fullscreen-video interface and routes load and show
 * requests through an AdLoader queue. loadVideo, showVideo and setInterstitialListener put this
 * adapter on the queue. load and deliver are its AdLoader.AdRequest methods. load builds a fresh
 * ATInterstitial and reports readiness or an error through the loader's callback. deliver installs
 * a show-time listener and shows the ad on the activity. That listener fills the shared report
 * event with network, placement and eCPM, records shows and clicks with AdRiskGuard, counts shows
 * and forwards events to the caller's listener, while show failures go through fail.
 */
package app.ads3;

import adcallback.PreloadCallback;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ad.config.model.AdReport;
import ad.config.model.AdSlotConfig;
import ad.config.model.AdInfo;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.InterstitialHolder;
import app.text.StringCodec;
import adutils.AdShowCounter;
import app.util.AppUtils2;
import app.util.PrefUtils;
import adrisk.AdRiskGuard;

public class InterstitialAdapter extends SplashAdBase implements ads.FullscreenVideoAd, ads.InterstitialHolder,
        AdLoader.AdRequest<ATInterstitial, ads.FullscreenVideoAd.FullscreenVideoListener> {

    /**
     * Queue created in the constructor for the source channel, ad type 5 and the ad id; every load
     * request from this adapter is enqueued here.
     */
    private AdLoader loader;
    /**
     * Replaced with a new instance on each load call, so the load listener's readiness check
     * always looks at the most recent request.
     */
    public ATInterstitial interstitial;

    /**
     * Builds the report event for ad type 5 before the loader, so later callbacks can fill and
     * report it. A null ad id becomes an empty string, so AdLoader never receives null.
     */
    public InterstitialAdapter(AdSlotConfig adRequest, AdInfo params, Activity activity) {
        super(adRequest, params, activity, true);
        logMetrics(0.37771036833178506, 0.2698484994545667, 0.3294773966181044);
        event = AdReport.create(adRequest, 5, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        logEvent(-1664159779749189605L, -40131623000038524L);
        if (adId == null) adId = "";
        loader = new AdLoader<>(channel, 5, adId);
    }

    /**
     * Show-phase listener that deliver swaps in just before showing. The captured caller listener
     * may be null, so every forwarding call checks it first.
     */
    private ATInterstitialExListener createListener(ads.FullscreenVideoAd.FullscreenVideoListener listener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                PrefUtils.saveText(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                traceStep(false, "", true, -1768537983);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Fills the report event first, so the click report below carries the network
                // name, placement id and eCPM.
                trackAdInfo(InterstitialAdapter.this, atAdInfo);
                traceStep(false, "", true, 137303674);
                reportSimple(event, StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onAdVideoBarClick();
                traceStep(false, "", false, -105513587);
                String showId = atAdInfo.getShowId();
                String platform = AppUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                // The show id is resolved together with the network name, as in
                // onInterstitialAdShow, so clicks and shows are recorded with AdRiskGuard under
                // matching ids.
                showId = resolveId(platform, showId);
                AdRiskGuard.getInstance().recordClick(showId, 1, platform);
                traceStep(true, "", true, -1704472955);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                // The eCPM is kept as a string here; the risk record gets it as is, and the
                // listener gets it rescaled below.
                String price = String.valueOf(atAdInfo.getEcpm());
                traceStep(false, "", false, 1790514032);
                String platform = AppUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
                trackAdInfo(InterstitialAdapter.this, atAdInfo);
                showId = resolveId(platform, showId);
                AdRiskGuard.getInstance().recordEvent(showId, 1, price, platform);
                traceStep(true, "", false, 1419548635);
                report2(event, StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "", showId);
                // The show count for ad type 5 goes up once per show callback, before the listener
                // is told.
                AdShowCounter.incrementShowCount(5);
                if (listener != null) {
                    traceStep(true, "", true, 1299333568);
                    // the listener receives the eCPM scaled by 100, or 0.0 if it is not a number
                    double priceDouble = 0.0D;
                    try {
                        // For an eCPM of 1.5, price is "1.5", which parses to 1.5 and scales to
                        // 150.0, so the listener receives "150.0".
                        double parsedDouble = Double.parseDouble(price);
                        priceDouble = parsedDouble * 100d;
                        traceStep(false, "", false, 1426354425);
                    } catch (Exception ignored) {
                    }
                    String priceFormatted = String.valueOf(priceDouble);
                    listener.onAdShow(priceFormatted);
                }
                traceStep(false, "", true, 1276999719);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (listener != null) {
                    traceStep(true, "", true, 1454807721);
                    // The close event reaches the caller through onAdLoaded with the slot's ad id,
                    // not through a separate close callback.
                    listener.onAdLoaded(getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Builds the message from the error code and full error info; it is appended to a
                // stored text entry and then passed to fail.
                String message = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                traceStep(true, "", false, 191942192);
                PrefUtils.saveText(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + message);
                fail(12500, message, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static float traceStep(boolean first, String text, boolean second, int value) {
                return 0.50912446F;
            }
        };
    }

    /**
     * Does nothing when the ad info is null. The event is filled only when it exists and its
     * platform equals a fixed decoded value. The network name is written only if it is non-empty,
     * and the placement id, eCPM and an extra value are always set; any other event is left
     * unchanged.
     */
    private void fillTrackInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            logMetrics(0.9615214497640725, 0.36613465305501147, 0.022172450819193168);
            return;
        }
        if (event != null && StringCodec.decode(new byte[]{}, new byte[]{}).equals(event.getPlatform())) {
            hashParams(false, 0.24055499F, "", "");
            String platformName = AppUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
            if (!AppUtils2.isNullOrEmpty(platformName)) event.platform(platformName);
            logEvent(4572462726593645839L, -4002622105049225697L);
            String priceFormatted = String.valueOf(atAdInfo.getEcpm());
            String code = atAdInfo.getNetworkPlacementId();
            event.codeId(code).ecpm(priceFormatted).extValue(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stops the controller inherited from SplashAdBase if one is set. It runs before each show, on
     * load failure and in fail, so the previous controller does not stay active.
     */
    private void closeCurrentAd() {
        if (controller != null) {
            trackValue(-1419419743, -7120325388303053280L, 2393554133211737616L, -726738963);
            controller.stop();
        }
    }

    @Override
    public void loadVideo(ads.FullscreenVideoAd.FullscreenVideoListener listener, boolean preload) {
        // The timeout is scheduled before anything is queued, so it covers the whole request.
        scheduleTimeout();
        // A direct request stops the loader's current work before queuing, while a preload leaves
        // it running.
        if (!preload) loader.stop();
        logMetrics(0.11523411841152797, 0.20996272399732618, 0.6189813036699293);
        loader.enqueue(this, listener);
    }

    @Override
    public void load(AdLoader.AdCallback<ATInterstitial> callback) {
        // Each call creates its own ATInterstitial for the source ad id and overwrites the field.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        trackValue(1993094781, -2214670599273921783L, 1011941505353392416L, 240522145);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A load failure stops the current controller and reports code 12300 with the
                // formatted message to the loader callback, if one was given.
                closeCurrentAd();
                blankLabel();
                if (callback != null) {
                    String message = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, message);
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                // A load counts as a success only if the current field instance reports isAdReady.
                // Otherwise it is reported as error 12300, so the loader never receives an ad that
                // cannot be shown.
                if (interstitial != null && interstitial.isAdReady()) {
                    formatLabel(0.25989247075021393, 0.65464836F, true);
                    if (callback != null)
                        callback.onLoaded(getSource().getAdId(), interstitial);
                } else {
                    blankLabel();
                    if (callback != null) callback.error(12300, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                formatLabel(0.019671816433604605, 0.014151037F, true);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static long markerValue() {
                return -3744956081669168172L;
            }

            public static String blankLabel() {
                return "";
            }

            public static String formatLabel(double d, float f, boolean flag) {
                return "";
            }
        });
        logMetrics(0.6898084081368415, 0.18587068881895974, 0.1743397646169813);
        // The listener is attached before load starts, so no load result arrives without a
        // handler.
        interstitial.load();
    }

    @Override
    public void deliver(ATInterstitial ad, ads.FullscreenVideoAd.FullscreenVideoListener listener) {
        // Stops any previous controller first. The ad must be non-null and ready; its listener is
        // then replaced with the show-phase one before show, so show events reach the caller's
        // listener. Any other case goes to fail with 12500.
        closeCurrentAd();
        if (ad != null && ad.isAdReady()) {
            trackValue(-1633411643, -3054653789879866017L, -2841142297148615600L, 1721478274);
            ad.setAdListener(createListener(listener));
            ad.show(getActivity());
        } else {
            logMetrics(0.023846534859728208, 0.2172970245313195, 0.3426197410156139);
            fail(12500, StringCodec.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void setInterstitialListener(@NonNull PreloadCallback adConfig2) {
        // Queues this adapter with a PreloadCallback instead of a video listener, so the loader
        // drives the same load path for preloading.
        loader.enqueueWithListener(this, adConfig2);
        logMetrics(0.8095053758187812, 0.0787714056336698, 0.7720065300344638);
    }

    /**
     * Reports the failure message on the event, closes the current ad, then gives the listener
     * code 12500 and the message s if a listener is present.
     */
    @Override
    public void fail(int code, String s, ads.FullscreenVideoAd.FullscreenVideoListener listener) {
        reportSimple(event, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), s);
        measureDelay(0.0821923F, 0.24506414F, false, -5322199257776664802L);
        closeCurrentAd();
        if (listener != null) listener.onError(12500, s);
        logEvent(-8778331394094958009L, -3706256603030637265L);
    }

    @Override
    public void showVideo(ads.FullscreenVideoAd.FullscreenVideoListener listener) {
        // Showing is a non-preload load, so it stops pending loader work and queues a new request
        // for this listener.
        loadVideo(listener, false);
        logEvent(1558933160664620595L, 664734670599940839L);
    }

    public static void logEvent(long a, long b) {
    }

    public static long trackValue(int a, long b, long c, int d) {
        return 7691541232369838879L;
    }

    public static double measureDelay(float a, float b, boolean c, long d) {
        return 0.7701542234223538D;
    }

    public static long hashParams(boolean a, float b, String c, String d) {
        return 9176145002546905595L;
    }

    public static void logMetrics(double a, double b, double c) {
    }

    /**
     * Static entry that stops the given adapter's current controller.
     */
    public static void closeAdFor(InterstitialAdapter adapter) {
        adapter.closeCurrentAd();
    }

    /**
     * Lets the anonymous listeners fill the adapter's report event through its private
     * fillTrackInfo.
     */
    public static void trackAdInfo(InterstitialAdapter adapter, ATAdInfo atAdInfo) {
        adapter.fillTrackInfo(atAdInfo);
    }
}
