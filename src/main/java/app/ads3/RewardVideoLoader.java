/*
 * Requests a mediated rewarded video through the TTAdNative API, keeps it in a shared AdLoader
 * cache and plays it when the cache delivers it. It implements the AdLoader.AdRequest contract:
 * load fetches an ad and reports it through an AdCallback, deliver receives a ResultHolder and
 * shows it, and fail reports and notifies the caller. Two AdReport objects are kept, one for the
 * first play and one for play-again, and the playing flag chooses which one fail reports against.
 * Show, click, skip, close and error events go to risk, bid-tracking and counting helpers and then
 * to the caller's listener.
 */
package app.ads3;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import adcallback.PreloadCallback;
import app.ads7.AdSdkManager;
import adrisk.AdRiskGuard;
import app.util.AdEcpmUtils;
import adutils.AdShowCounter;
import app.util.AppUtils2;
import app.util.OverlayLifecycleCallbacks;
import ads.InterstitialHolder;
import ads.RewardVideoLoader.RewardVideoLoadListener;
import crypto.StringCipher;
import app.ads.AdInfoCollector;
import app.ads.EcpmBidTracker;
import app.ads.GuideCountStore;
import ad.config.error.AdErrorCode;
import com.adkit.sdk.core.activity.ActivityTracker;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdReport;
import ad.config.model.AdSlotConfig;
import ad.config.model.AdInfo;
import ad.config.model.AdConfig2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

public class RewardVideoLoader extends SplashAdBase implements ads.RewardVideoLoader, InterstitialHolder, AdLoader.AdRequest<ResultHolder<TTRewardVideoAd>, RewardVideoLoadListener> {
    /**
     * Built like event but marked playAgain(true); it is bound to the play-again interaction
     * listener, and fail reports against it while playing is true.
     */
    private final AdReport playAgainSlot;
    /**
     * Created in deliver only when the config template's reward-video tips setting matches;
     * otherwise it stays null, which is why each use checks for null.
     */
    private OverlayLifecycleCallbacks loadingDialog;
    /**
     * Set only by showRewardVideo and read in deliver for the play-again listener; if
     * showRewardVideo was never called, play-again events reach a null listener, which the
     * interaction listener tolerates through its null checks.
     */
    private RewardVideoLoadListener listener;
    /**
     * Set true by the first onAdShow of either listener and cleared only by a video error on the
     * main play, so after one show, later failures report against playAgainSlot.
     */
    private boolean playing;
    private final AdLoader<ResultHolder<TTRewardVideoAd>, RewardVideoLoadListener> adCache;

    /**
     * event and playAgainSlot come from the same request and ad type 4 but are separate objects,
     * so the first play and the replay record platform, ecpm and info independently. A null ad id
     * is passed to the AdLoader as "" so it never receives null.
     */
    public RewardVideoLoader(AdSlotConfig request, AdInfo slotInfo, Activity activity2) {
        super(request, slotInfo, activity2, true);
        computeRatio(0.5545784157348472d);
        this.event = AdReport.create(request, 4, getSource());
        this.playAgainSlot = AdReport.create(request, 4, getSource()).playAgain(true);
        String platform = getSource().getChannel();
        trackEvent(-1044915158, 2116135538, 197765784740302343L);
        String id = getSource().getAdId();
        this.adCache = new AdLoader<>(platform, 4, id == null ? "" : id);
        traceStep(-354664783);
    }

    /**
     * Stops the controller only when one is set, so this is a no-op before a controller exists; it
     * runs before delivery, on load error and in fail.
     */
    private void dismissAd() {
        if (this.controller != null) {
            checkState(false, true);
            this.controller.stop();
        }
    }

    /**
     * Releases the ad's mediation manager after close or a video error; a null ad or a null
     * manager is ignored.
     */
    private void destroyAd(TTRewardVideoAd ad) {
        if (ad != null) {
            trackEvent(-668304426, -1869193055, -8933740073117158905L);
            MediationRewardManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

    @Override
    public void loadRewardVideoAd(@NonNull RewardVideoLoadListener listener2) {
        // Passes reuse as true, so the cache is not stopped before the new request is queued.
        loadRewardVideoMuted(listener2, true);
        traceStep(-1492773053);
    }

    @Override
    public void setInterstitialListener(@NonNull PreloadCallback interstitialListener) {
        // Queues this request with a PreloadCallback instead of a RewardVideoLoadListener, so the
        // ad can be fetched ahead of a later show.
        this.adCache.enqueueWithListener(this, interstitialListener);
        computeRatio(0.29302701806043396d);
    }

    @Override
    public void loadRewardVideoMuted(@NonNull RewardVideoLoadListener listener2, boolean reuse) {
        scheduleTimeout();
        traceStep(358091358);
        // Only a request without reuse stops the cache before queuing itself.
        if (!reuse) {
            this.adCache.stop();
        }
        checkState(true, false);
        this.adCache.enqueue(this, listener2);
    }

    @Override
    public void deliver(ResultHolder<TTRewardVideoAd> holder, final RewardVideoLoadListener listener2) {
        // Outcomes: a null ad gives the unknown-error code, and a missing or unready mediation
        // manager gives the not-ready code; both go through fail, which reports and notifies
        // listener2. Only a ready ad is shown.
        dismissAd();
        traceStep(1398850938);
        AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            AdConfig2 template = configModel.getTemplate();
            if (template != null) {
                trackEvent(-985723565, -872794186, 4192669502972450272L);
                // Optional overlay: started here, then shown on onAdShow, stopped on a video
                // error, dismissed on skip and released on close.
                if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    this.loadingDialog = new OverlayLifecycleCallbacks(getActivity());
                    this.loadingDialog.start();
                }
            }
        }
        traceStep(1775896931);
        final TTRewardVideoAd value = holder.getValue();
        if (value != null) {
            MediationBaseManager mediationManager = value.getMediationManager();
            if (mediationManager == null || !mediationManager.isReady()) {
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_NOT_READY;
                fail(error.getErrorCode(), error.getMessage(), listener2);
            } else {
                checkState(false, true);
                // The bid tracker for this holder gets the best ecpm and the cache list before the
                // video shows, so onAdShow can later report a loss against this data.
                EcpmBidTracker.getInstance(holder).updateFromList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                // The main play is bound to event and the caller of this delivery; the replay is
                // bound to playAgainSlot and the listener stored by showRewardVideo, so that call
                // must come before delivery to take effect.
                value.setRewardAdInteractionListener(createRewardListener(this.event, holder, listener2));
                value.setRewardPlayAgainInteractionListener(createRewardListener(this.playAgainSlot, holder, this.listener));
                value.showRewardVideoAd(getActivity());
            }
            traceStep(886807331);
        } else {
            AdErrorCode error2 = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(error2.getErrorCode(), error2.getMessage(), listener2);
        }
        trackEvent(-1380360230, -927614668, 3440392235560834296L);
    }

    /**
     * Builds a listener bound to one report slot and one caller listener; the ad is read from the
     * holder once, when the listener is created, and each callback reads ecpm data from that ad.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createRewardListener(final AdReport slot, final ResultHolder<TTRewardVideoAd> holder, final RewardVideoLoadListener listener2) {
        final TTRewardVideoAd ad = holder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                RewardVideoLoader.this.playing = true;
                traceStub(4964410696379784534L, 1158146762, "");
                String platform = null;
                String requestID = null;
                String ecpm = null;
                // With no ecpm info, platform, request id and ecpm stay null and the slot keeps
                // any platform and ecpm it already had.
                MediationAdEcpmInfo adEcpmInfo = AdEcpmUtils.getRewardVideoEcpm(ad);
                if (adEcpmInfo != null) {
                    platform = AppUtils2.resolveChannel(adEcpmInfo.getSdkName(), adEcpmInfo.getCustomSdkName());
                    // Platform, code id and ext value are set only when the resolved channel is
                    // non-empty, but ecpm is set whenever ecpm info exists.
                    if (!AppUtils2.isNullOrEmpty(platform)) {
                        traceStub(-8522955865813162943L, 1963953817, "");
                        slot.platform(platform).codeId(adEcpmInfo.getSlotId()).extValue(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestID = adEcpmInfo.getRequestId();
                    ecpm = adEcpmInfo.getEcpm();
                    traceStub(7650948654870965398L, 532882882, "");
                    slot.ecpm(ecpm);
                }
                // Uses the slot's platform, which is either the one just set or an earlier value,
                // so the collected info matches what the report will carry.
                Map<String, Object> ecpmInfo = AdInfoCollector.collect(ActivityTracker.getInstance().getCurrentActivity(), slot.getPlatform());
                slot.collectInfo(ecpmInfo);
                traceStub(-4358483170528246750L, -2062659794, "");
                EcpmBidTracker.getInstance(holder).reportLoss(ecpm);
                // One id serves both the risk record and the show report, so the two can be
                // matched.
                String id = RewardVideoLoader.this.resolveId(platform, requestID);
                AdRiskGuard.getInstance().recordEvent(id, 0, ecpm, platform);
                traceStub(3298639650881538617L, 200156271, "");
                RewardVideoLoader.this.report2(slot, StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "", id);
                // These counts are what load reads back through loadCounts for the next request's
                // extra object.
                GuideCountStore.saveCounts(slot.getType(), platform, ecpm);
                traceStub(8120874908881888212L, 1181300187, "");
                AdShowCounter.incrementShowCount(4);
                if (listener2 != null) {
                    listener2.onAdShow(ecpm);
                }
                traceStub(-7432607744908625348L, -79033116, "");
                // The overlay is shown only after the caller has been told of the show.
                if (RewardVideoLoader.this.loadingDialog != null) {
                    RewardVideoLoader.this.loadingDialog.show();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle rewardBundle) {
                // Only a valid reward reaches the caller; an invalid one is ignored.
                if (listener2 != null && isRewardValid) {
                    listener2.onRewardVerify();
                }
                traceStub(-7045517920857678397L, -1952805106, "");
            }

            @Override
            public void onAdVideoBarClick() {
                // A click is reported first, then recorded with the risk guard and passed to
                // AdSdkManager with the platform for ad type 4.
                RewardVideoLoader.this.reportSimple(slot, StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                traceStub(-240667310297295371L, 1607354356, "");
                String platform = null;
                String requestID = null;
                MediationAdEcpmInfo adEcpmInfo = AdEcpmUtils.getRewardVideoEcpm(ad);
                if (adEcpmInfo != null) {
                    requestID = adEcpmInfo.getRequestId();
                    traceStub(-3523624442978638L, -989871174, "");
                    platform = AppUtils2.resolveChannel(adEcpmInfo.getSdkName(), adEcpmInfo.getCustomSdkName());
                }
                String id = RewardVideoLoader.this.resolveId(platform, requestID);
                AdRiskGuard.getInstance().recordClick(id, 0, platform);
                AdSdkManager.getInstance().onPlatformResult(platform, 4);
                if (listener2 != null) {
                    listener2.onAdVideoBarClick();
                }
                traceStub(-5150286322667664660L, 503573568, "");
            }

            @Override
            public void onVideoError() {
                // Only an error on the main play clears playing. Trace: the first show sets
                // playing true, then an error on the replay leaves it true, so fail reports
                // against playAgainSlot; an error on the main play clears it first, so fail
                // reports against event.
                if (RewardVideoLoader.this.event == slot) {
                    RewardVideoLoader.this.playing = false;
                }
                traceStub(4709294426147475762L, -87683328, "");
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                RewardVideoLoader.this.fail(error.getErrorCode(), error.getMessage(), listener2);
                if (RewardVideoLoader.this.loadingDialog != null) {
                    traceStub(6195449701376305044L, -153132252, "");
                    RewardVideoLoader.this.loadingDialog.stop();
                }
                RewardVideoLoader.this.destroyAd(ad);
            }

            // A skip dismisses the overlay but does not destroy the ad; only close and video error
            // destroy it.
            @Override
            public void onSkippedVideo() {
                RewardVideoLoader.this.reportSimple(slot, StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                traceStub(5671716199018120696L, -1481811828, "");
                if (listener2 != null) {
                    listener2.onSkippedVideo();
                }
                if (RewardVideoLoader.this.loadingDialog != null) {
                    traceStub(2817661655827234263L, -599718990, "");
                    RewardVideoLoader.this.loadingDialog.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                RewardVideoLoader.this.reportSimple(slot, StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdClose() {
                RewardVideoLoader.this.reportSimple(slot, StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                traceStub(-5247471796839098209L, -1224460596, "");
                // The slot id stays "" when no ecpm info is available, and the caller still gets
                // onAdCached.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardVideoEcpm(ad);
                String slotId = "";
                if (ecpmInfo != null) {
                    slotId = ecpmInfo.getSlotId();
                }
                traceStub(-7867729363681036954L, 1658930653, "");
                if (listener2 != null) {
                    listener2.onAdCached(slotId);
                }
                if (RewardVideoLoader.this.loadingDialog != null) {
                    traceStub(-8593757258609424327L, -997902423, "");
                    RewardVideoLoader.this.loadingDialog.releaseOverlay();
                }
                // The ad is destroyed after the caller and the overlay are handled, so both see it
                // closed.
                RewardVideoLoader.this.destroyAd(ad);
                traceStub(8612759652370147666L, -1063969964, "");
            }

            public static int traceStub(long j, int i, String str) {
                return -987743818;
            }
        };
    }

    @Override
    public void load(AdLoader.AdCallback<ResultHolder<TTRewardVideoAd>> callback) {
        // The holder starts empty and is filled only in onRewardVideoCached.
        ResultHolder<TTRewardVideoAd> holder = new ResultHolder<>();
        computeRatio(0.856584440020416d);
        TTAdNative adLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Extra objects carry the guide counts saved by earlier shows and the bid tracker's result
        // for this holder.
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder().setExtraObject(StringCipher.decrypt(new byte[]{}, new byte[]{}), GuideCountStore.loadCounts(this.event.getType())).setExtraObject(StringCipher.decrypt(new byte[]{}, new byte[]{}), EcpmBidTracker.getInstance(holder).getResult());
        checkState(false, true);
        builder = builder.setBidNotify(true).setMuted(true);
        trackEvent(450637857, 1686813798, 1855393976331824972L);
        // Together with setMuted(true), every request from load is muted at volume 0 and does not
        // use a SurfaceView.
        builder = builder.setVolume(0.0f).setUseSurfaceView(false);
        // Reward amount and name are set only when the amount is positive; zero or a negative
        // amount leaves both unset.
        if (this.request.getRewardAmount() > 0) {
            MediationAdSlot.Builder rewardBuilder = builder.setRewardAmount(this.request.getRewardAmount());
            traceStep(-888846303);
            rewardBuilder.setRewardName(this.request.getRewardName());
        }
        checkState(true, false);
        // Orientation 0 maps to 1 and any other value maps to 2, so a request orientation of 1
        // becomes 2. The user id is the OAID from AdSdkManager.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getSource().getAdId()).setOrientation(this.request.getOrientation() == 0 ? 1 : 2).setUserID(AdSdkManager.getInstance().getOaid()).setMediationAdSlot(builder.build()).build();
        trackEvent(1942399187, -1208999751, -8589313320594723670L);
        adLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            // The error message combines the SDK's code and text with the load-error message; with
            // a null callback the error is dropped after the controller stops.
            @Override
            public void onError(int i, String s) {
                RewardVideoLoader.this.dismissAd();
                traceLoad(false, 0.2524746863704209d, 0.7053663326967406d, 0.8476762474921554d);
                if (callback != null) {
                    AdErrorCode error = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    callback.error(error.getErrorCode(), String.format(Locale.getDefault(), StringCipher.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), Integer.valueOf(i), s));
                }
            }

            // Left empty, as is the no-argument cached callback: the ad is handed over only once
            // it is fully cached, with the ad itself.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd value) {
                // With a null callback the ad is never stored in the holder.
                if (callback != null) {
                    holder.setValue(value);
                    traceLoad(false, 0.8630116359874987d, 0.9772283262545733d, 0.5484732849292078d);
                    callback.onLoaded(RewardVideoLoader.this.getSource().getAdId(), holder);
                }
            }

            public static void traceLoad(boolean flag, double d, double d1, double d2) {
            }
        });
        traceStep(775037342);
    }

    @Override
    public void fail(int code, String message, RewardVideoLoadListener listener2) {
        // Reports against playAgainSlot while playing is true and against event otherwise, then
        // stops the controller before notifying the caller.
        reportSimple(this.playing ? this.playAgainSlot : this.event, StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), message);
        traceStep(-479835011);
        dismissAd();
        if (listener2 != null) {
            listener2.onError(code, message);
        }
        trackEvent(-2042366446, -347866250, -2558552834003727398L);
    }

    /**
     * Only stores the listener for play-again events; it does not start playback.
     */
    @Override
    public void showRewardVideo(RewardVideoLoadListener listener2) {
        this.listener = listener2;
        traceStep(1018026368);
    }

    public static String trackEvent(int i, int i2, long j) {
        return "";
    }

    public static boolean checkState(boolean flag, boolean flag2) {
        return true;
    }

    public static String traceStep(int i) {
        return "";
    }

    public static double computeRatio(double d) {
        return 0.316117262328936d;
    }
}
