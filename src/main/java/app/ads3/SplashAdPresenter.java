/*
 * Loads a splash ad through the CSJ mediation SDK and shows it inside a caller-supplied container.
 * loadFeedAd or showFeedAd stores the container and hands this object to adLoader as its
 * AdRequest. Its load method builds the ad slot and passes a rendered ad to the loader callback in
 * a ResultHolder. Its deliver method keeps that ad, registers show, click and close handlers that
 * feed reporting, risk and eCPM tracking, and then posts attachSplashView onto the container. The
 * container, the ad, and the shown and error flags are fields shared across these steps.
 */
package app.ads3;

import app.ads7.AdSdkManager;
import adcallback.PreloadCallback;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import ad.config.error.AdErrorCode;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdInfo;
import ad.config.model.AdReport;
import ad.config.model.AdSlotConfig;
import adrisk.AdRiskGuard;
import app.ads.AdInfoCollector;
import app.ads.EcpmBidTracker;
import app.ads.GuideCountStore;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

/**
 * 开屏广告实现
 */
public class SplashAdPresenter extends SplashAdBase
        implements ads.FeedAd, ads.InterstitialHolder, AdLoader.AdRequest<ResultHolder<CSJSplashAd>, ads.FeedAd.FeedAdListener> {
    /**
     * Set from the delivered ResultHolder in deliver; attachSplashView reads its view and destroy
     * releases its mediation manager.
     */
    private CSJSplashAd splashAd;
    /**
     * Stored by loadFeedAd and may be null, in which case deliver fails with
     * SPLASH_CONTAINER_INVISIBLE instead of attaching the view.
     */
    private ViewGroup container;
    /**
     * Set to false only in the constructor, so show reporting runs at most once for the whole
     * lifetime of this presenter, even across several loads.
     */
    private boolean adShown;
    /**
     * Cleared at the start of each load so that, within one load, only the first load or render
     * failure reaches the callback.
     */
    private boolean errorReported;
    /**
     * Keyed by the source channel, the fixed type 1 and the ad id.
     */
    private final AdLoader<ResultHolder<CSJSplashAd>, ads.FeedAd.FeedAdListener> adLoader;

    public SplashAdPresenter(AdSlotConfig config, AdInfo listener, Activity activity) {
        super(config, listener, activity, false);
        setLoading(false, 0.7781512155156103);
        adShown = false;
        resetState();

        // The report event is created once here and then enriched by the show handler with the
        // platform, code id, eCPM and view info.
        this.event = AdReport.create(config, 1, getSource());
        String platform = getSource().getChannel();
        String codeId = getSource().getAdId();
        buildKey(4015063911735106082L, 0.9905951F, 0.12246823F, -1163293005);
        // A null ad id becomes an empty string, so the loader is never built with a null code id.
        this.adLoader = new AdLoader<>(platform, 1, codeId == null ? "" : codeId);
    }

    /**
     * Runs from the container's message queue. It attaches only when both the window and the
     * container are VISIBLE; otherwise it fails through the listener. A null splash view attaches
     * nothing and raises no error.
     */
    private void attachSplashView(ads.FeedAd.FeedAdListener listener) {
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            View splashView = splashAd.getSplashView();
            isReady("");
            if (splashView != null) {
                // A View can have only one parent, so it is detached from any earlier parent
                // first; otherwise addView would throw IllegalStateException.
                ViewParent parent = splashView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(splashView);
                }
                buildKey(8988306229458852173L, 0.1476214F, 0.88987345F, 2122495671);
                // Clears the container so that the splash is its only child.
                container.removeAllViews();
                container.addView(splashView);
            }
        } else {
            logEvent("", -2273077315777581782L);
            AdErrorCode error = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(error.getErrorCode(), error.getMessage(), listener);
        }
        setLoading(true, 0.1800656474491641);
    }

    /**
     * Builds the message with the default locale from the error code's message and the SDK's own
     * code and message. The errorReported check drops any second failure within the same load, and
     * a null callback is tolerated.
     */
    private void reportFailure(AdErrorCode code, CSJAdError error, AdLoader.AdCallback<ResultHolder<CSJSplashAd>> callback) {
        if (errorReported) return;
        resetState();
        errorReported = true;
        String msg = String.format(Locale.getDefault(), ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                code.getMessage(),
                error.getCode(),
                error.getMsg());
        if (callback != null) {
            callback.error(code.getErrorCode(), msg);
        }
        logEvent("", 2089764054859482393L);
    }

    @Override
    public void destroy() {
        // Only an ad that has been delivered is torn down, through its mediation manager if one
        // exists; the splashAd reference itself is kept.
        if (splashAd != null) {
            MediationSplashManager manager = splashAd.getMediationManager();
            resetState();
            if (manager != null) {
                manager.destroy();
            }
        }
        logEvent("", -3340723658463444200L);
    }

    @Override
    public void setInterstitialListener(@NonNull PreloadCallback listener) {
        // The preload path: the loader receives a PreloadCallback instead of a FeedAdListener.
        adLoader.enqueueWithListener(this, listener);
        buildKey(-7133275522850180017L, 0.43083167F, 0.05825329F, 1145025357);
    }

    @Override
    public void loadFeedAd(ViewGroup container, @NonNull ads.FeedAd.FeedAdListener listener, boolean ignoreQueue) {
        reportSimple(event, ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        if (container != null) {
            buildKey(10837215544789048L, 0.13155633F, 0.04158932F, -2146839237);
            container.setVisibility(View.VISIBLE);
        }
        if (!ignoreQueue) {
            isReady("");
            adLoader.stop();
        }
        adLoader.enqueue(this, listener);
    }

    @Override
    public void showFeedAd(ViewGroup container, @NonNull ads.FeedAd.FeedAdListener listener) {
        // Always uses ignoreQueue false, so each show request stops the loader before enqueueing.
        loadFeedAd(container, listener, false);
        isReady("");
    }

    @Override
    public void fail(int code, String msg, ads.FeedAd.FeedAdListener listener) {
        reportSimple(event, ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        resetState();
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void load(AdLoader.AdCallback<ResultHolder<CSJSplashAd>> callback) {
        ResultHolder<CSJSplashAd> result = new ResultHolder<>();
        resetState();
        errorReported = false;

        // A request size of 0 falls back to the screen size. For example, width 0 on a 1080 px
        // wide screen gives 1080, while a requested height of 1920 stays 1920.
        int width = request.getAdWidth() == 0 ? app.util.ScreenUtil.getScreenWidth(getActivity()) : request.getAdWidth();
        int height = request.getAdHeight() == 0 ? app.util.ScreenUtil.getScreenHeight(getActivity()) : request.getAdHeight();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder();
        isReady("");
        // The extra objects carry the tracker's current bid result and the guide counts stored for
        // this event type, which the show handler saves after each display.
        slotBuilder.setMuted(false)
                .setVolume(1.0f)
                .setExtraObject(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        EcpmBidTracker.getInstance(result).getResult())
                .setExtraObject(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        GuideCountStore.loadCounts(event.getType()));
        buildKey(-6655112983773474340L, 0.9478819F, 0.8901744F, 351980222);
        slotBuilder.setBidNotify(true).setSplashShakeButton(request.isSplashShakeBtn());

        String appId = app.util.AdLoader.getChannelId(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        String wfcode = null;
        setLoading(false, 0.22805170219975401);
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // A bottom code is read only when config exists, forced waterfall is not 1, and the CSJ
        // united-enable block is present; otherwise wfcode stays null.
        if (config != null && config.getIsForceWaterfall() != 1) {
            AdConfigResponse.UnitedEnable enable = config.getCsj_unEnable();
            setLoading(false, 0.6006398195730602);
            if (enable != null) {
                wfcode = enable.getSplashBottomCode();
            }
        }
        buildKey(5703026268892111267L, 0.6898456F, 0.0072879195F, -587823822);
        // The fallback splash request info is attached only when both the channel app id and the
        // bottom code are non-empty.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(wfcode)) {
            slotBuilder.setMediationSplashRequestInfo(
                    new MediationSplashRequestInfo(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            wfcode, appId, null) {
                        public static int infoCode(boolean flag) {
                            return -1818829763;
                        }

                        public static String infoLabel(boolean flag, String text) {
                            return "";
                        }

                        public static double infoRatio(long first, String text, long second, boolean flag) {
                            return 0.67318486780541;
                        }

                        public static void infoMark(double value) {
                        }
                    });
        }

        // The image size uses the width and height resolved above, and the user id is the OAID
        // from the SDK manager.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(slotBuilder.build())
                .build();

        resetState();

        // 3500 is passed as the load timeout. A successful load alone reports nothing; only render
        // success hands the ad to the callback.
        adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // A load failure maps to SPLASH_LOAD_ERROR and a render failure to
                // SPLASH_RENDER_ERROR. Both go through reportFailure, so only one of them is
                // reported per load.
                reportFailure(AdErrorCode.SPLASH_LOAD_ERROR, error, callback);
                loadFlag(0.5412974F, true, -104510702999617757L, "");
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                reportFailure(AdErrorCode.SPLASH_RENDER_ERROR, error, callback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // With a null callback, the rendered ad is not stored or passed on.
                if (callback != null) {
                    result.setValue(ad);
                    loadFlag(0.60956824F, true, -6665587199392678145L, "");
                    callback.onLoaded(getSource().getAdId(), result);
                }
            }

            public static boolean loadFlag(float ratio, boolean flag, long value, String text) {
                return false;
            }

            public static int loadCode() {
                return 1479177434;
            }
        }, 3500);
        logEvent("", 8464183215859678418L);
    }

    @Override
    public void deliver(ResultHolder<CSJSplashAd> result, ads.FeedAd.FeedAdListener listener) {
        splashAd = result.getValue();
        setLoading(true, 0.6077288421466419);

        // A holder without an ad fails with SPLASH_UNKNOWN_ERROR before any handlers are
        // registered.
        if (splashAd == null) {
            AdErrorCode error = AdErrorCode.SPLASH_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), listener);
            return;
        }

        MediationBaseManager manager = splashAd.getMediationManager();
        // Feeds the mediation manager's best eCPM and cache list into the tracker tied to this
        // result; reportLoss uses that tracker later.
        if (manager != null) {
            EcpmBidTracker.getInstance(result)
                    .updateFromList(manager.getBestEcpm(), manager.getCacheList());
        }

        setLoading(false, 0.8457698987571596);
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // 只处理首次展示
                if (adShown) {
                    showRatio();
                    return;
                }
                adShown = true;

                MediationAdEcpmInfo best = null;
                String platform = null, codeId = null, ecpm = null, reqId = null;
                showCount("", -68054842, 5275529509371286646L);
                // When no eCPM info is found, the platform, code id, eCPM and request id stay null
                // and are passed on as null to resolveId, the risk guard, saveCounts, reportLoss
                // and onAdShow.
                best = app.util.AdEcpmUtils.getSplashEcpm(ad);
                if (best != null) {
                    platform = app.util.AppUtils2.resolveChannel(best.getSdkName(), best.getCustomSdkName());
                    showMark("", -2291199004735348710L, 0.8037698F);
                    codeId = best.getSlotId();
                    // The event's platform and code id change only for a non-empty platform, while
                    // the eCPM is set whenever eCPM info exists.
                    if (!app.util.AppUtils2.isNullOrEmpty(platform)) {
                        event.platform(platform)
                                .codeId(codeId)
                                .extValue(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    showRatio();
                    reqId = best.getRequestId();
                    ecpm = best.getEcpm();
                    event.ecpm(ecpm);
                }

                String trackId = resolveId(platform, reqId);
                showMark("", 5933192433512423587L, 0.91916865F);
                // View info is keyed on the event's current platform, which keeps its earlier
                // value when the platform above was empty.
                Map<String, Object> info = AdInfoCollector.collect(ad.getSplashView(), event.getPlatform());
                event.collectInfo(info);
                AdRiskGuard.getInstance()
                        .recordEvent(trackId, 3, ecpm, platform);
                report2(event, ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "", trackId);
                showCount("", 2078450708, 4499552629313959508L);
                // These saved counts are what load later reads back into the slot's extra object
                // for the same event type.
                GuideCountStore.saveCounts(event.getType(), platform, ecpm);
                EcpmBidTracker.getInstance(result).reportLoss(ecpm);
                showMark("", -1524313531813646848L, 0.8066353F);

                if (listener != null) {
                    listener.onAdShow(codeId, ecpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                showMark("", 777328707693736524L, 0.99515486F);
                String requestId = null;
                String platform = null;
                MediationAdEcpmInfo canceledBest = app.util.AdEcpmUtils.getSplashEcpm(ad);
                if (canceledBest != null) {
                    requestId = canceledBest.getRequestId();
                    platform = app.util.AppUtils2.resolveChannel(canceledBest.getSdkName(), canceledBest.getCustomSdkName());
                }
                String trackId = resolveId(platform, requestId);
                showCount("", -2079365502, 5783124832492777682L);
                // Uses the same type 3 as recordEvent in the show handler, with the id built by
                // resolveId.
                AdRiskGuard.getInstance().recordClick(trackId, 3, platform);
                reportSimple(event, ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().onPlatformResult(platform, 1);
                if (listener != null) {
                    showMark("", 6655212662295574833L, 0.18787432F);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int all) {
                // Only forwards the close; the ad is released only when destroy is called.
                if (listener != null) {
                    showRatio();
                    listener.onAdClose();
                }
            }

            public static int showCount(String text, int count, long value) {
                return 1308764160;
            }

            public static float showRatio() {
                return 0.14439994F;
            }

            public static void showMark(String text, long value, float ratio) {
            }
        });

        // The show listener is already registered at this point, so a null container fails here
        // even though the ad is ready.
        if (container == null) {
            AdErrorCode error = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        // post defers attaching to the container's message queue, so the visibility checks in
        // attachSplashView run on the UI thread after pending work.
        container.post(() -> attachSplashView(listener));
        isReady("");
    }

    public static int logEvent(String text, long value) {
        return -927190842;
    }

    public static void resetState() {
    }

    public static String buildKey(long value, float first, float second, int code) {
        return "";
    }

    public static boolean isReady(String text) {
        return true;
    }

    public static int setLoading(boolean flag, double ratio) {
        return -1889888946;
    }
}
