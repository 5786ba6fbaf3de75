/*
 * Adapts a mediated native feed ad to the app's native-ad and interstitial-holder interfaces. Both
 * listener setters queue this object on an AdLoader, which calls load to request one feed ad and
 * later calls deliver with the filled holder and the caller's listener. deliver stores that holder
 * and listener, and registerViewForInteraction, release and the interaction callbacks read them
 * afterward, so deliver must run first. Express-rendered results are rejected with a type error;
 * others update the ecpm tracker and go to the listener's onAdShow. Show and click callbacks add
 * platform, slot and ecpm data to the shared report event and pass it to the risk guard, count
 * store and bid tracker.
 */
package app.ads3;

import adcallback.PreloadCallback;
import app.ads.GuideCountStore;
import app.ads.EcpmBidTracker;
import app.util.AdEcpmUtils;
import app.ads7.AdSdkManager;
import app.util.AppUtils2;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.config.error.AdErrorCode;
import ad.config.model.AdSlotConfig;
import ad.config.model.AdInfo;
import ad.config.model.AdReport;
import ads.InterstitialHolder;
import adrisk.AdRiskGuard;
import ByteStrings.StringDecoder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

public class FeedAdAdapter extends SplashAdBase implements
        ads.NativeAd2,
        ads.InterstitialHolder,
        AdLoader.AdRequest<ResultHolder<TTFeedAd>, ads.NativeAd2.NativeAdListener> {

    /**
     * Created once in the constructor from the source channel and ad id, and used by both listener
     * setters to queue requests.
     */
    private final AdLoader<ResultHolder<TTFeedAd>, NativeAdListener> loader;
    /**
     * Set only by deliver. While it is null, registerViewForInteraction fails with an unknown
     * error and release destroys nothing.
     */
    private ResultHolder<TTFeedAd> feedAd;
    /**
     * May stay null, so every use checks it first.
     */
    private NativeAdListener listener;

    public FeedAdAdapter(AdSlotConfig config, AdInfo info, Activity activity) {
        super(config, info, activity, false);
        // The report event is assigned before anything else because fail and the interaction
        // callbacks add to it. A null ad id is replaced by an empty string when the loader is
        // built.
        this.event = AdReport.create(config, 0, getSource());
        ensureReady();
        loader = new AdLoader<>(getSource().getChannel(), 0,
                getSource().getAdId() != null ? getSource().getAdId() : "");
        trackEvent(-1210236615, 3786018123990716065L, false);
    }

    /**
     * A new listener is built for each registration. Its callbacks read feedAd, listener and event
     * when they fire, not when the listener is created.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttAd) {
                String platform;
                reportSimple(event, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logClickEvent();
                // The platform is resolved from the SDK name and custom SDK name, and the manager
                // is notified only when ecpm info exists.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getNativeAdEcpm(ttAd);
                if (ecpmInfo != null) {
                    platform = AppUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().onPlatformResult(platform, 0);
                }

                reportEvent(0.21761196023609974, "", 0.27538610511604533, 5484513014860422947L);
                if (listener != null)
                    listener.onAdClicked();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {

            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                // These locals stay null when there is no holder or no ecpm info, and then
                // resolveId, the risk guard, the count store and the loss report all receive null
                // platform and ecpm.
                TTFeedAd ttFeedAd = null;
                String platform = null;
                String ecpm = null;
                String slotId = null;
                String reqId = null;
                if (feedAd != null) {
                    ttFeedAd = feedAd.getValue();
                    reportEvent(0.3196282109577393, "", 0.9197091545130489, 8240780043978368911L);
                    MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFeedAdEcpm(ttFeedAd);
                    if (ecpmInfo != null) {
                        platform = AppUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                        // Platform and code id go on the event only for a non-empty platform.
                        // Request id and ecpm are taken whenever ecpm info exists.
                        if (!AppUtils2.isNullOrEmpty(platform)) {
                            logClickEvent();
                            event.platform(platform).codeId(ecpmInfo.getSlotId())
                                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        reqId = ecpmInfo.getRequestId();
                        ecpm = ecpmInfo.getEcpm();
                        logClickEvent();
                        event.ecpm(ecpm);
                    }
                }

                slotId = resolveId(platform, reqId);
                reportEvent(0.2010838588703907, "snved", 0.149350540025171, -7881321983682448078L);
                AdRiskGuard.getInstance().recordEvent(slotId, 5, ecpm, platform);
                report2(event, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", slotId);
                GuideCountStore.saveCounts(event.getType(), platform, ecpm);
                logClickEvent();
                // The tracker is looked up by the same holder that deliver used, so the loss
                // report goes to the instance that updateFromList filled.
                EcpmBidTracker.getInstance(feedAd).reportLoss(ecpm);
            }

            // Empty body, so each call to it has no effect.
            public static void logClickEvent() {

            }

            // Empty body; every argument is ignored.
            public static void reportEvent(double ignored, String ignored2, double ignored3, long ignored4) {
            }
        };
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup viewGroup, List<View> list,
                                           List<View> list1, List<View> list2, TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder iMediationViewBinder) {
        // The adInteractionListener argument is not used. The SDK ad always gets this adapter's
        // own listener, so clicks and shows are reported here.
        if (feedAd != null) {
            trackEvent(-1938615829, -8828154956839894434L, false);
            TTFeedAd ttFeedAd = feedAd.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.registerViewForInteraction(activity, viewGroup, list, list1, list2, createInteractionListener(), iMediationViewBinder);
                return;
            }
        }

        // Reached when no ad has been delivered or the holder is empty. The error goes to the
        // stored listener through fail.
        ensureReady();
        AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
        fail(errorCode.getErrorCode(), errorCode.getMessage(), this.listener);
    }

    @Override
    public void deliver(ResultHolder<TTFeedAd> holder, NativeAdListener listener) {
        this.feedAd = holder;
        ensureReady();
        // The holder must already hold an ad, because getMediationManager is called on it without
        // a null check.
        TTFeedAd ttFeedAd = feedAd.getValue();
        this.listener = listener;
        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        if (mediationManager != null) {
            trackEvent(62676016, 3274243431915002568L, false);
            // Express ads cannot be bound to native views, so the listener gets FEED_TYPE_ERROR.
            // The holder is still kept.
            if (mediationManager.isExpress()) {
                AdErrorCode errorCode = AdErrorCode.FEED_TYPE_ERROR;
                if (listener != null)
                    listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
                trackEvent(566369731, 6811607514778494432L, false);
            } else {
                // Best ecpm and cached bids are recorded before onAdShow so that later loss
                // reports can compare against them.
                EcpmBidTracker.getInstance(holder)
                        .updateFromList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                if (listener != null) {
                    ensureReady();
                    listener.onAdShow(ttFeedAd);
                }
            }
        } else {
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            ensureReady();
            if (listener != null)
                listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
        }

        trackEvent(746291504, -6732518384234929054L, false);
    }

    @Override
    public void setInterstitialListener(@NonNull PreloadCallback rewardListener) {
        // Same queueing as setNativeListener, but with a preload callback in place of a native
        // listener.
        loader.enqueueWithListener(this, rewardListener);
        ensureReady();
    }

    @Override
    public void setNativeListener(NativeAdListener rewardListener) {
        this.loader.enqueue(this, rewardListener);
    }

    @Override
    public void release() {
        // Destroys the SDK ad if one was delivered. The holder field is not cleared.
        if (feedAd != null) {
            trackEvent(-1108597533, -8652987356005987787L, true);
            TTFeedAd ttFeedAd = feedAd.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
        trackEvent(-192793284, 4760059970321494763L, true);
    }

    @Override
    public void fail(int code, String message, NativeAdListener listener) {
        // The failure message is logged on the event before the listener is told. The listener
        // passed in is used, not the field.
        reportSimple(event, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        trackEvent(494130183, 8218771399644008906L, true);
        if (listener != null)
            listener.onError(code, message);
    }

    @Override
    public void load(AdLoader.AdCallback<ResultHolder<TTFeedAd>> callback) {
        // The holder exists before the ad does so its tracker result can go into the request
        // extras. It is filled only in onFeedAdLoad.
        ResultHolder<TTFeedAd> result = new ResultHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        ensureReady();
        // Width goes through pxToDp while height is passed unchanged.
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(getSource().getAdId())
                .setImageAcceptedSize(app.util.ScreenUtil.pxToDp(getActivity(), request.getAdWidth()), request.getAdHeight());

        trackEvent(1217415740, 1301513226933864220L, false);

        // Requests exactly one ad and uses the OAID as the user id.
        AdSlot.Builder userSlotBuilder = slotBuilder
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        String videoOptionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
        ensureReady();
        // Video ads are set to play muted automatically, with autoplay policy 1.
        mediationBuilder = mediationBuilder.setExtraObject(videoOptionKey,
                videoOptionBuilder
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                        .build());
        String countsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdReport currentEvent = event;
        ensureReady();
        // Attaches the stored counts for this event type and the tracker's current result as
        // mediation extras.
        mediationBuilder = mediationBuilder
                .setExtraObject(countsKey, GuideCountStore.loadCounts(currentEvent.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        EcpmBidTracker.getInstance(result).getResult());
        ensureReady();
        // Turns on bid notification and muted playback for the mediation slot.
        AdSlot.Builder adSlotBuilder = userSlotBuilder.setMediationAdSlot(mediationBuilder
                .setBidNotify(true)
                .setMuted(true)
                .build());
        ensureReady();

        ttAdNative.loadFeedAd(adSlotBuilder.build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode error = AdErrorCode.FEED_LOAD_ERROR;
                stubString(false, -1967526432576890695L, "");
                // Builds the message from the load-error text, the SDK code and the SDK message in
                // the default locale.
                message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                if (callback != null)
                    callback.error(error.getErrorCode(), message);
                stubStringPair(false, true);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first ad is used and the rest are dropped. With a null callback the
                // holder stays empty and no one is told.
                if (list != null && !list.isEmpty()) {
                    TTFeedAd ttFeedAd;
                    stubBoolean(6333200455868469438L);
                    if (callback != null) {
                        ttFeedAd = list.get(0);
                        result.setValue(ttFeedAd);
                        callback.onLoaded(getSource().getAdId(), result);
                        stubBoolean(-2487934860082032967L);
                    }
                } else {
                    // A null or empty list is reported as FEED_EMPTY_AD.
                    AdErrorCode error = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        stubString(false, -4608222966349227997L, "");
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                }
            }

            // Returns an empty string and ignores its arguments.
            public static String stubStringPair(boolean ignored, boolean ignored2) {
                return "";
            }

            // Always returns true; callers discard the result.
            public static boolean stubBoolean(long ignored) {
                return true;
            }

            // Ignores value and always returns an empty string.
            public static String stubString(boolean ignored, long ignored2, String value) {
                return "";
            }
        });
    }

    /**
     * Returns a constant with no side effects. Every call in this class discards the result.
     */
    public static double ensureReady() {
        return 0.15292784447536412;
    }

    /**
     * Returns a constant and ignores its arguments, so the calls do not change behavior.
     */
    public static float trackEvent(int ignored, long ignored2, boolean ignored3) {
        return 0.85294324F;
    }

}
