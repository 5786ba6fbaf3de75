/*
 * Loads and shows a splash ad from the ATSplashAd SDK inside a caller-supplied container, and
 * reports its lifecycle to an AdReport event and a FeedAdListener. loadFeedAd stores the
 * container, checks that it is visible, then hands the adapter to an AdLoader queue as an
 * AdLoader.AdRequest, whose callbacks here are load, deliver and fail. load builds the ATSplashAd
 * with a load-time listener that reports only success, no-fill and timeout. deliver swaps the ad's
 * internal listener, by reflection, for a show-time listener that reports show, click and dismiss,
 * then shows the ad once. The container and shown fields are shared between these stages and the
 * anonymous listeners.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.config.model.AdReport;
import ad.config.model.AdSlotConfig;
import ad.config.model.AdInfo;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import adcallback.PreloadCallback;
import app.ads.AdInfoCollector;
import adrisk.AdRiskGuard;
import ads.FeedAd;
import ads.FeedAd.FeedAdListener;
import ads.InterstitialHolder;
import app.util.AppUtils2;
import app.util.AdLog;
import codec.ByteStrings;

public class SplashAdAdapter extends SplashAdBase implements FeedAd, InterstitialHolder, AdLoader.AdRequest<ATSplashAd, FeedAdListener> {
    /**
     * Queue keyed by channel, the value 1 and the ad id; it receives this adapter through enqueue
     * and enqueueWithListener.
     */
    private AdLoader loadHelper;
    /**
     * Set on every call to load; the load-time listener passes this instance to the callback once
     * the ad has loaded.
     */
    public ATSplashAd splashAd;
    /**
     * Set by loadFeedAd before the visibility check. The listeners read it through getContainer to
     * post errors and collect info.
     */
    private ViewGroup container;
    /**
     * Set to true only by deliver, after show is called. It keeps the ad from being shown twice
     * and gates the onAdShow notification to the listener.
     */
    private boolean shown = false;
    /**
     * Passed to the ATSplashAd constructor as its fetch timeout; when it runs out, onAdLoadTimeout
     * fires.
     */
    private static final int TIMEOUT_MS = 10000;

    public SplashAdAdapter(AdSlotConfig adConfig, AdInfo source, String activityStyle, Activity activity) {
        super(adConfig, source, activity, false);
        seedValue(0.76626366F, -1314500888, -2028921949, 0.770859637675362);
        event = AdReport.create(adConfig, 1, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        seedValue(0.5564927F, -683814653, -2098081403, 0.8312443166006707);
        // A null ad id becomes an empty string, so the loader key is never built from null.
        String safeAdId = adId == null ? "" : adId;
        loadHelper = new AdLoader<>(channel, 1, safeAdId);
    }

    public static void applyAdInfo(SplashAdAdapter adapter, ATAdInfo atAdInfo) {
        adapter.fillAdInfo(atAdInfo);
    }

    /**
     * Leaves the event untouched when the info is null. It changes the event only when the event's
     * platform equals one decoded value: the platform is replaced by the network firm name when
     * that name is non-empty, then the placement id, eCPM and ext value are filled in.
     * String.valueOf turns an eCPM of 1.5 into "1.5".
     */
    private void fillAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            baseRatio();
            return;
        }
        if (event != null && ByteStrings.decode(new byte[]{}, new byte[]{}).equals(event.getPlatform())) {
            seedValue(0.52234364F, -416370420, 1528166775, 0.09737129771181385);
            String firmName = AppUtils2.getPlatformName(atAdInfo.getNetworkFirmId());
            if (!AppUtils2.isNullOrEmpty(firmName)) {
                event.platform(firmName);
            }
            baseRatio();
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            event.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        seedValue(0.5306165F, 1318348882, -343618993, 0.33267424356349284);
    }

    /**
     * Static accessors let the anonymous listeners read the current field values rather than
     * copies captured when the listener was built.
     */
    public static boolean isShown(SplashAdAdapter adapter) {
        return adapter.shown;
    }

    public static ViewGroup getContainer(SplashAdAdapter adapter) {
        return adapter.container;
    }

    /**
     * Show-time listener, installed by deliver in place of the one given in load. Only show, click
     * and dismiss do any work here; the load callbacks are empty because loading has already
     * finished.
     */
    private ATSplashExListener createSplashListener(FeedAdListener feedAdListener) {
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdLoaded(boolean b) {
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                AdLog.log(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                flag();
                String showId = entity.getShowId();
                String sidecpm = String.valueOf(entity.getEcpm());
                String firmName = AppUtils2.getPlatformName(entity.getNetworkFirmId());
                // Info is filled in before the position is resolved and extra info is collected,
                // so getPlatform below already returns the network firm name where one was found.
                fillAdInfo(entity);
                weight(-8790394581289389746L, 0.61337584F);
                String adPos = resolveId(firmName, showId);
                // Records the show against the resolved ad position, using type 3 and the raw eCPM
                // string.
                AdRiskGuard.getInstance().recordEvent(adPos, 3, sidecpm, firmName);
                Map<String, Object> params = AdInfoCollector.collect(container, event.getPlatform());
                flag();
                event.collectInfo(params);

                report2(event, ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}), "", adPos);
                label(-3368696394371462969L, 501871469, "");
                // Listeners are notified only when deliver has already set shown. A show that
                // fires while shown is still false is reported to the event but not to the
                // listener.
                if (feedAdListener != null && shown) {
                    flag();
                    double ecpm = 0.0;
                    try {
                        // The value came from String.valueOf(double), so for example "2.35" parses
                        // back to 2.35 and reaches the listener as "2.35"; a failed parse leaves
                        // 0.0.
                        ecpm = Double.parseDouble(sidecpm);
                        check("", -464828218, "", 1867004899);
                    } catch (Exception e) {
                        // an unparseable eCPM is reported as 0.0
                    }
                    feedAdListener.onAdShow(entity.getNetworkPlacementId(), ecpm + "");
                }
                weight(2698501740417588821L, 0.8030752F);
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                // A click refreshes the event info first, so the click report carries the
                // network's placement and eCPM.
                fillAdInfo(entity);
                flag();
                reportSimple(event, ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}), "");
                if (feedAdListener != null) {
                    feedAdListener.onAdClicked();
                }
                weight(-4575977514087876591L, 0.15040278F);
                String id = entity.getShowId();
                String firmName = AppUtils2.getPlatformName(entity.getNetworkFirmId());
                String adPos = resolveId(firmName, id);
                // The click is recorded with the same position type 3 used for shows in onAdShow.
                AdRiskGuard.getInstance().recordClick(adPos, 3, firmName);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {

                AdLog.log(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                fillAdInfo(entity);
                reportSimple(event, ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}), "");
                label(-4333446773805876857L, -1174930395, "");
                if (feedAdListener != null) {
                    // A dismissal reaches the listener as onTimeout; there is no separate close
                    // callback.
                    feedAdListener.onTimeout();
                }
            }

            public static double weight(long l, float f) {
                return 0.20857605582994088;
            }

            public static String label(long l, int i, String s) {
                return "";
            }

            public static boolean flag() {
                return false;
            }

            public static int code() {
                return -1081660933;
            }

            public static boolean check(String s, int i, String s1, int i1) {
                return true;
            }
        };
    }

    /**
     * Called for a request that failed. The failure is reported with the SDK's message, and the
     * listener gets the fixed code 12100.
     */
    @Override
    public void fail(int code, String message, FeedAdListener feedAdListener) {
        reportSimple(event, ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}), message);
        emptyLabel(-1906721155, "", -6596765896222457473L);
        if (feedAdListener != null) {
            feedAdListener.onError(12100, message);
        }
    }

    /**
     * Runs once the ad has loaded. A second call after the ad has been shown skips the swap and
     * the show.
     */
    @Override
    public void deliver(ATSplashAd interstitialAd, FeedAdListener feedAdListener) {
        if (!shown) {
            try {
                emptyLabel(-622874132, "", -3529166771069480986L);
                // replace the ad's listener field with the show-time listener
                Class clazz = interstitialAd.getClass();
                // The field is looked up on the runtime class only (getDeclaredField does not
                // search superclasses). If the field is missing or cannot be set, the stack trace
                // is printed and the ad is still shown, but with the load-time listener, whose
                // show, click and dismiss callbacks do nothing.
                Field mBaseAdListenerField = clazz.getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
                mBaseAdListenerField.setAccessible(true);
                mBaseAdListenerField.set(interstitialAd, createSplashListener(feedAdListener));
                scaleFactor(609541419097586474L, 0.6269395583974686);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            AdLog.log(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Shows into the container stored by loadFeedAd. Setting shown only after this call
            // makes any later deliver call a no-op.
            interstitialAd.show(getActivity(), container);
            shown = true;
        }
        baseRatio();
    }

    @Override
    public void setInterstitialListener(@NonNull PreloadCallback listener) {
        // Queues this adapter with a preload callback instead of a FeedAdListener.
        loadHelper.enqueueWithListener(this, listener);
        seedValue(0.26719892F, -1446449724, -1171793190, 0.3768529679458408);
    }

    @Override
    public void loadFeedAd(ViewGroup container, @NonNull FeedAdListener feedAdListener, boolean isViewBound) {
        reportSimple(event, ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}), "");
        baseRatio();
        // Stored before the visibility check, so a rejected call still replaces the container that
        // earlier listeners post to.
        this.container = container;
        // A container that is invisible or gone fails at once with code 12100, and nothing is
        // queued.
        if (container.getVisibility() != View.VISIBLE) {
            scaleFactor(4304244461923867183L, 0.39293865005365813);
            feedAdListener.onError(12100, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        baseRatio();
        // When the view is not bound, the loader is stopped before this request is queued.
        if (!isViewBound) {
            loadHelper.stop();
        }
        
        loadHelper.enqueue(this, feedAdListener);
    }

    @Override
    public void showFeedAd(ViewGroup container, @NonNull FeedAdListener feedAdListener) {
        // Always passes isViewBound as false, so showing always stops the loader before queuing.
        loadFeedAd(container, feedAdListener, false);
        emptyLabel(-2095506160, "", 964079421391207743L);
    }

    /**
     * Each call makes a new ATSplashAd and overwrites splashAd. The load-time listener only
     * reports loaded, no-fill and timeout to the callback. A null callback means those results are
     * dropped.
     */
    @Override
    public void load(final AdLoader.AdCallback<ATSplashAd> ncb) {


        AdLog.log(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        emptyLabel(-1100729757, "", 5878582754515354715L);


        this.splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onAdLoaded(boolean b) {
                if (ncb != null) {
                    // Hands over the ad id and the new ad; in the queued flow the ad then comes
                    // back through deliver or fail.
                    ncb.onLoaded(getSource().getAdId(), splashAd);
                }

                ratio(-1745671443);
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (ncb != null) {
                    ratio(126461157);
                    // The error message is formatted from the SDK's error code and full error
                    // info.
                    String errorMsg = String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    if (getContainer(SplashAdAdapter.this) != null) {
                        // When a container exists, View.post runs the error on the UI thread
                        // through the container's queue. Without a container, the callback is
                        // called directly on whatever thread the SDK used.
                        getContainer(SplashAdAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (ncb != null) {
                                    isBlank("", 1777310598, "", true);
                                    ncb.error(12100, errorMsg);
                                }
                            }

                            public static double scale(double d, boolean z) {
                                return 0.0766840785498849;
                            }

                            public static boolean isBlank(String s, int i, String s1, boolean z) {
                                return false;
                            }

                            public static long stamp(float f, int i) {
                                return -6068068949708408211L;
                            }
                        });
                    } else {
                        ratio(1162174419);
                        if (ncb != null) {
                            ncb.error(12100, errorMsg);
                        }
                    }
                }
                ratio(-696679561);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {

            }

            @Override
            public void onAdClick(ATAdInfo entity) {

            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onAdLoadTimeout() {
                // Same threading rule as the no-fill path: posted through the container when there
                // is one, direct otherwise. In both cases the code is 12100 with a fixed decoded
                // message.
                if (getContainer(SplashAdAdapter.this) != null) {
                    ratio(808039374);
                    getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (ncb != null) {
                                toggle(false);
                                ncb.error(12100,
                                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static String text() {
                            return "";
                        }

                        public static boolean matches(String s, int i) {
                            return false;
                        }

                        public static void note(String s, long l, int i) {}

                        public static float alpha() {
                            return 0.70705485F;
                        }

                        public static boolean toggle(boolean z) {
                            return true;
                        }
                    });
                } else {
                    ratio(1862575537);
                    if (ncb != null) {
                        ncb.error(12100,
                                ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
                ratio(-1765677777);
            }

            public static float ratio(int i) {
                return 0.6052468F;
            }

        }, TIMEOUT_MS, null);
        emptyLabel(-1550171512, "", 1157906866323747691L);
        // Local extras carry the requested width and height from the base request, plus one
        // boolean flag. They are set before loadAd so the SDK can use them for this fetch.
        HashMap<String, Object> localParam = new HashMap<>();
        localParam.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.request.getAdWidth());
        localParam.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.request.getAdHeight());
        seedValue(0.87712413F, -1840989681, -989612928, 0.13517344443319101);
        localParam.put(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localParam);
        emptyLabel(-744448079, "", -8695575314037442690L);
        // Starts the fetch. The outcome comes back only through the listener passed to the
        // constructor above.
        splashAd.loadAd();
    }

    public static float scaleFactor(long l, double d) {
        return 0.662341F;
    }

    public static String emptyLabel(int i, String s, long l) {
        return "";
    }

    public static double baseRatio() {
        return 0.885207637039295;
    }

    public static long seedValue(float f, int i, int i1, double d) {
        return -220528659298449916L;
    }

    @Override
    public void destroy() {

    }
}
