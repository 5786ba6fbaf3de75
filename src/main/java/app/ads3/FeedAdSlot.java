/*
 * Loads one feed ad through the TTAdSdk mediation layer, renders it into a caller-supplied
 * container, and reports load, render, show and click outcomes to a SplashAdListener. Requests go
 * through an AdLoader: loadSplash or setInterstitialListener queue this object, and the loader
 * later calls load to fetch the ad and deliver to hand back the ResultHolder with its listener.
 * deliver keeps the holder in loadedAd, accepts only express-rendered ads and starts rendering.
 * The render listener then swaps the ad view into container and, on show or click, fills the
 * shared AdReport event, records the event with AdRiskGuard and reports it.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import ad.config.error.AdErrorCode;
import ad.config.model.AdReport;
import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;
import adrisk.AdRiskGuard;
import ads.InterstitialHolder;
import ads.SplashAd;
import app.ads.EcpmBidTracker;
import app.ads.GuideCountStore;
import adcallback.PreloadCallback;
import codec.ByteStrings;
import app.ads7.AdSdkManager;
import app.util.AdEcpmUtils;
import app.util.AppUtils2;
import app.util.ScreenUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

/**
 * 信息流广告
 */
public class FeedAdSlot extends SplashAdBase implements SplashAd, InterstitialHolder, AdLoader.AdRequest<ResultHolder<TTFeedAd>, SplashAd.SplashAdListener> {

    /**
     * Calls back into load and deliver; it is built once per slot from the source channel and ad
     * id.
     */
    private final AdLoader<ResultHolder<TTFeedAd>, SplashAdListener> loader;
    /**
     * Target view group, assigned only in loadSplash; render success replaces its children and a
     * dislike selection clears them.
     */
    private ViewGroup container;
    /**
     * Last holder passed to deliver; release destroys its ad, and onAdShow hands it to
     * EcpmBidTracker.
     */
    private ResultHolder<TTFeedAd> loadedAd;

    /**
     * The shared AdReport event is created first, so every later report on this slot goes to the
     * same object; a null ad id from the source becomes an empty string before the loader is
     * built.
     */
    public FeedAdSlot(AdSlotConfig adSlotConfig, AdInfo adRequest, Activity activity) {
        super(adSlotConfig, adRequest, activity, false);
        event = AdReport.create(adSlotConfig, 0, getSource());
        traceState(4576843010241904506L, 0.9132326350169107, -1113239871, true);
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        if (adId == null) adId = "";
        checkReady();
        loader = new AdLoader<>(channel, 0, adId);
    }

    @Override
    public void setInterstitialListener(@NonNull PreloadCallback listener) {
        // Queues a request whose result goes to a PreloadCallback instead of a SplashAdListener;
        // container is not set on this path, while onRenderSuccess uses it without a null check.
        loader.enqueueWithListener(this, listener);
        traceFloats(0.7086789F, 0.43012333F);
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull SplashAdListener listener, boolean isCache) {
        this.container = container;
        traceFirstLine("");
        // Only a non-cache call stops the loader before queueing; a cache call, such as the one
        // from showSplash, queues on top of whatever the loader already holds.
        if (!isCache) {
            loader.stop();
        }
        traceState(-4774599620607971356L, 0.8197976503189719, 994603219, false);
        loader.enqueue(this, listener);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdListener listener) {
        // Same as loadSplash with isCache true, so showing never stops the loader.
        loadSplash(container, listener, true);
        traceFirstLine("");
    }

    @Override
    public void release() {
        // Destroys the native ad of the last delivered holder, skipping a null holder or an empty
        // one; loadedAd itself is left in place.
        if (loadedAd != null) {
            traceState(-473808702517405864L, 0.8534884728140479, -589457759, false);
            TTNativeAd ttNativeAd = loadedAd.getValue();
            if (ttNativeAd != null) {
                ttNativeAd.destroy();
            }
        }
        traceFirstLine("");
    }

    @Override
    public void load(AdLoader.AdCallback<ResultHolder<TTFeedAd>> callback) {
        // A fresh holder per request: it is given to EcpmBidTracker before the request is sent and
        // filled with the first ad on success, so the tracker and the delivered result share one
        // object.
        ResultHolder<TTFeedAd> resultHolder = new ResultHolder<>();
        checkReady();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        traceFloats(0.59181577F, 0.6482998F);
        // The accepted width is the request's ad width converted from px to dp, and the count of 1
        // asks for a single ad.
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setExpressViewAcceptedSize(ScreenUtil.pxToDp(getActivity(), this.request.getAdWidth()), 0)
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid());
        traceState(-274616361855573192L, 0.3998922916291251, 752561721, false);
        traceFloats(0.20986038F, 0.5171311F);
        // Mediation extras carry muted autoplay video options, the stored guide counts for this
        // event type and the bid result tracked for this holder; bid notification is switched on.
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setExtraObject(ByteStrings.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                .setExtraObject(ByteStrings.decode(new byte[]{}, new byte[]{}), GuideCountStore.loadCounts(event.getType()))
                .setExtraObject(ByteStrings.decode(new byte[]{}, new byte[]{}), EcpmBidTracker.getInstance(resultHolder).getResult())
                .setBidNotify(true);
        traceFloats(0.6938373F, 0.023861647F);
        ttAdNative.loadFeedAd(
                slotBuilder.setMediationAdSlot(mediationBuilder.build()).build(),
                new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Load failures map to FEED_LOAD_ERROR, with a message formatted from its
                        // text, the SDK code and the SDK message; nothing is reported when
                        // callback is null.
                        AdErrorCode error = AdErrorCode.FEED_LOAD_ERROR;
                        String formatted = String.format(Locale.getDefault(), ByteStrings.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                        if (callback != null) {
                            traceError(0.33788472F);
                            callback.error(error.getErrorCode(), formatted);
                        }
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        // A null or empty list is reported as FEED_EMPTY_AD; otherwise only the
                        // first ad is stored, so with three ads returned, indexes 1 and 2 are
                        // ignored.
                        if (ads == null || ads.isEmpty()) {
                            AdErrorCode error = AdErrorCode.FEED_EMPTY_AD;
                            if (callback != null) {
                                traceLoad();
                                callback.error(error.getErrorCode(), error.getMessage());
                            }
                        } else {
                            traceLoad();
                            if (callback != null) {
                                TTFeedAd value = ads.get(0);
                                resultHolder.setValue(value);
                                callback.onLoaded(getSource().getAdId(), resultHolder);
                                traceLoad();
                            }
                        }
                    }

                    // No-op trace hooks.
                    public static String traceError(float value) {
                        return "";
                    }

                    public static int traceCount(int count) {
                        return 786350201;
                    }

                    public static void traceStart() {}

                    public static boolean checkTrace(String tag, long time) {
                        return true;
                    }

                    public static void traceLoad() {}
                }
        );
    }

    @Override
    public void deliver(ResultHolder<TTFeedAd> ad, SplashAdListener listener) {
        // Stored before any check, so release later sees this holder even when delivery fails
        // below.
        this.loadedAd = ad;
        TTFeedAd value = ad.getValue();
        traceState(-3740379103832432954L, 0.5624133631925282, 2104311984, true);
        // A null ad goes through fail, which also reports the message on event; the two failure
        // branches below only notify the listener.
        if (value == null) {
            AdErrorCode errorType = AdErrorCode.FEED_UNKNOWN_ERROR;
            fail(errorType.getErrorCode(), errorType.getMessage(), listener);
            return;
        }
        traceDoubles(0.7140244330745575, 0.9056185496237003, 0.8893743130513365);
        MediationNativeManager mediationNativeManager = value.getMediationManager();
        // Three outcomes: no mediation manager gives FEED_UNKNOWN_ERROR, an express ad is
        // rendered, and any other ad gives FEED_TYPE_ERROR.
        if (mediationNativeManager == null) {
            AdErrorCode errorType = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                traceFirstLine("");
                listener.onError(errorType.getErrorCode(), errorType.getMessage());
            }
        } else if (mediationNativeManager.isExpress()) {
            // 穿山甲渲染
            value.setDislikeCallback(getActivity(), createDislikeCallback());
            traceFloats(0.3414349F, 0.49219382F);
            value.setExpressRenderListener(createRenderListener(value, listener));
            // Bid data from the mediation manager is recorded on the tracker for this holder
            // before render() is called; onAdShow later reads the same tracker through loadedAd,
            // which deliver set to this holder.
            EcpmBidTracker.getInstance(ad).updateFromList(mediationNativeManager.getBestEcpm(), mediationNativeManager.getCacheList());
            // The dislike and render listeners are attached above so they are in place before
            // rendering starts; render results arrive only through the render listener.
            value.render();
        } else {
            traceDoubles(0.62396651518005, 0.5886789025844306, 0.13546953717246268);
            // 类型错误
            AdErrorCode errorType = AdErrorCode.FEED_TYPE_ERROR;
            if (listener != null) {
                listener.onError(errorType.getErrorCode(), errorType.getMessage());
            }
            traceDoubles(0.19849155520229944, 0.17131145828182526, 0.12808108521690142);
        }
    }

    /**
     * The callbacks capture value and listener, but read the container and loadedAd fields when
     * they fire, so a later loadSplash or deliver changes what they act on.
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd value, SplashAdListener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String message, int code) {
                // Render failure maps to FEED_RENDER_FAILED with the SDK code and message
                // formatted in; unlike fail, nothing is reported on event.
                AdErrorCode errorType = AdErrorCode.FEED_RENDER_FAILED;
                String errorMessage = String.format(Locale.getDefault(), ByteStrings.decode(new byte[]{}, new byte[]{}), errorType.getMessage(), code, message);
                if (listener != null) {
                    traceFloat(-1599371604, -2076966777, 3307874386197660483L);
                    listener.onError(errorType.getErrorCode(), errorMessage);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // A null ad view leaves the container unchanged; otherwise the view is detached
                // from any old parent first, because Android throws when adding a view that
                // already has one, and the container is emptied so only this ad is shown.
                View videoView = value.getAdView();
                traceFinalCall();
                if (videoView != null) {
                    ViewParent parent = videoView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(videoView);
                    }
                    traceLong(185829701, 2914255679326992653L, 1641146114);
                    container.removeAllViews();
                    container.addView(videoView);
                }
            }

            @Override
            public void onAdShow() {
                // Channel, price and request id all stay null when no eCPM info is found; when
                // info exists the price is always set on event, but platform and code id only when
                // the resolved channel is non-empty.
                app.util.AdLoader.attachAdView(container);
                traceFinalCall();
                MediationAdEcpmInfo adEcpm = AdEcpmUtils.getFeedAdEcpm(value);
                String channel = null;
                String price = null;
                String adn = null;
                if (adEcpm != null) {
                    channel = AppUtils2.resolveChannel(adEcpm.getSdkName(), adEcpm.getCustomSdkName());
                    traceFloat(814303937, 624019251, 7670865870928989581L);
                    if (!AppUtils2.isNullOrEmpty(channel)) {
                        event.platform(channel)
                                .codeId(adEcpm.getSlotId())
                                .extValue(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    adn = adEcpm.getRequestId();
                    traceLong(1581688495, -3991412282829065272L, 616871215);
                    price = adEcpm.getEcpm();
                    event.ecpm(price);
                }
                String resolvedId = resolveId(channel, adn);
                // The resolved id and price go in turn to AdRiskGuard, report2, GuideCountStore
                // for this event type and reportLoss on the tracker, all before the listener hears
                // of the show.
                AdRiskGuard.getInstance().recordShow(resolvedId, 5, price, channel);
                traceMethodCall();
                report2(event, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), "", resolvedId);
                GuideCountStore.saveCounts(event.getType(), channel, price);
                EcpmBidTracker.getInstance(loadedAd).reportLoss(price);
                traceFloat(266979228, 170565264, -8579757030661358074L);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                traceMethodCall();
                // 开始点击逻辑
                MediationAdEcpmInfo adEcpm = AdEcpmUtils.getFeedAdEcpm(value);
                String platform = null;
                String requestId = null;
                if (adEcpm != null) {
                    requestId = adEcpm.getRequestId();
                    platform = AppUtils2.resolveChannel(adEcpm.getSdkName(), adEcpm.getCustomSdkName());
                }
                traceFloat(-1574387878, 1652428781, 7150438255587210569L);
                requestId = resolveId(platform, requestId);
                // 结束点击逻辑
                AdRiskGuard.getInstance().recordClick(requestId, 5, platform);
                reportSimple(event, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), "");
                traceFinalCall();
                // The click outcome is passed to AdSdkManager with the resolved platform before
                // the listener is told.
                AdSdkManager.getInstance().onPlatformResult(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
                traceFloat(-432596784, -846776205, -538042939057728489L);
            }

            // No-op trace hooks.
            public static long traceLong(int first, long value, int second) {
                return 3697176043952789459L;
            }

            public static float traceFloat(int first, int second, long value) {
                return 0.4647339F;
            }

            public static void traceMethodCall() {}

            public static long traceFinalCall() {
                return 8410656307111960553L;
            }
        };
    }

    /**
     * Choosing a dislike reason clears the container if one has been set; the show and cancel
     * callbacks do nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (container != null) {
                    container.removeAllViews();
                }
                traceCall(0.90578264F);
            }
            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {
            }

            // No-op trace hooks.
            public static float traceScale(double value) {
                return 0.25739825F;
            }

            public static String describe(boolean first, float value, int count, boolean second) {
                return "";
            }

            public static String label(boolean flag) {
                return "";
            }

            public static void traceCall(float value) {}
        };
    }

    @Override
    public void fail(int code, String message, SplashAdListener listener) {
        // The message is reported on event before the listener is notified; in this class it is
        // reached from deliver when the holder has no ad.
        reportSimple(event, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), message);
        traceFirstLine("");
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    // No-op trace hooks.
    public static void traceFloats(float first, float second) {}

    public static boolean traceDoubles(double first, double second, double third) {
        return true;
    }

    public static int traceFirstLine(String line) {
        return -229414063;
    }

    /**
     * Always returns true, and its callers in the constructor and load ignore the result.
     */
    public static boolean checkReady() {
        return true;
    }

    public static int traceState(long value, double ratio, int count, boolean flag) {
        return -1739118135;
    }

}
