/*
 * Loads, shows and reports a full-screen video ad through TTAdSdk with mediation. showAd and
 * loadAd enqueue this object on the AdLoader, which calls load and then deliver with the filled
 * ResultHolder, or fail on error. load fills the holder only once onFullScreenVideoCached reports
 * a ready mediation manager. deliver attaches the interaction listener and shows the ad on the
 * current Activity. The show, click and close callbacks feed EcpmBidTracker, AdRiskGuard,
 * AdSdkManager and the reports, and closing destroys the mediation manager.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.config.error.AdErrorCode;

import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;
import ad.config.model.AdReport;

import adrisk.AdRiskGuard;

import app.ads.EcpmBidTracker;
import app.ads.GuideCountStore;
import app.ads7.AdSdkManager;
import app.util.AppUtils2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ads.DrawAd;
import ads.InterstitialHolder;
import adcallback.PreloadCallback;

/**
 * 全屏视频广告
 */
public class FullScreenVideoAd extends SplashAdBase
        implements DrawAd, InterstitialHolder,
        AdLoader.AdRequest<ResultHolder<TTFullScreenVideoAd>, DrawAd.DrawAdListener> {
    /**
     * The loader is keyed by channel, slot type and ad id; a null ad id becomes "", so the key is
     * never null.
     */
    private final AdLoader<ResultHolder<TTFullScreenVideoAd>, DrawAd.DrawAdListener> loader;

    public FullScreenVideoAd(AdSlotConfig request, AdInfo placement, Activity activity, boolean isPrivate) {
        super(request, placement, activity, isPrivate);
        // event has to exist before any load or report, because load reads event.getType() and
        // every report method writes to it.
        event = AdReport.create(request, getSlotType(), getSource());
        loader = new AdLoader<>(getSource().getChannel(), getSlotType(),
                getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    /**
     * Slot type 7 goes to the loader, to AdReport.create and to onPlatformResult on click.
     */
    public int getSlotType() {
        return 7;
    }

    /**
     * Source type 4 is the value AdRiskGuard gets on both click and show.
     */
    public int getSourceType() {
        return 4;
    }

    private void reportSkip(DrawAd.DrawAdListener listener) {
        if (listener != null) {
            listener.onSkip();
        }
    }

    private void reportAdClick(TTFullScreenVideoAd result, DrawAd.DrawAdListener listener) {
        // The click is reported before the ecpm lookup. When no ecpm info exists, adId and adCode
        // stay null and resolveId gets nulls.
        reportSimple(event, getPlacementKey(), ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        MediationAdEcpmInfo entity = app.util.AdEcpmUtils.getFullScreenEcpm(result);
        String adId = null;
        String adCode = null;
        if (entity != null) {
            adId = entity.getRequestId();
            adCode = app.util.AppUtils2.resolveChannel(entity.getSdkName(), entity.getCustomSdkName());
        }
        String adName = resolveId(adCode, adId);
        AdRiskGuard.getInstance().recordClick(adName, getSourceType(), adCode);
        AdSdkManager.getInstance().onPlatformResult(adCode, getSlotType());
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    private void reportAdShow(ResultHolder<TTFullScreenVideoAd> holder, DrawAd.DrawAdListener listener) {
        TTFullScreenVideoAd result = holder.getValue();
        // The inherited controller, if any, is stopped once the ad is shown; fail stops it the
        // same way.
        cancelPendingAd();
        MediationAdEcpmInfo entity = app.util.AdEcpmUtils.getFullScreenEcpm(result);
        String adId = null;
        String adCode = null;
        String adEcpm = null;
        if (entity != null) {
            adCode = app.util.AppUtils2.resolveChannel(entity.getSdkName(), entity.getCustomSdkName());
            // Platform and code id are written to the event only when a channel name resolves. The
            // ecpm is written whenever ecpm info exists, even if its value is null.
            if (!app.util.AppUtils2.isNullOrEmpty(adCode)) {
                event.platform(adCode).codeId(entity.getSlotId()).extValue(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            adId = entity.getRequestId();
            adEcpm = entity.getEcpm();
            event.ecpm(adEcpm);
        }
        String adName = resolveId(adCode, adId);
        AdRiskGuard.getInstance().recordEvent(adName, getSourceType(), adEcpm, adCode);
        // The tracker for this holder is given the shown ecpm. It was filled with the best ecpm
        // and the cache list in deliver, before the ad was shown.
        EcpmBidTracker.getInstance(holder).reportLoss(adEcpm);
        if (listener != null) {
            listener.onAdShow(adEcpm);
        }
        report2(event, getPlacementKey(), ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "", adName);
        // The counts are saved per event type, and load reads them back through loadCounts, so
        // each show changes the extra data sent with the next request.
        GuideCountStore.saveCounts(event.getType(), adCode, adEcpm);
    }

    private void reportAdClose(TTFullScreenVideoAd result, DrawAd.DrawAdListener listener) {
        MediationAdEcpmInfo ecpm = app.util.AdEcpmUtils.getFullScreenEcpm(result);
        String ecpmLevel = null;
        if (ecpm != null) {
            // On close, onAdLoaded gets the slot id from the ecpm info, or null when there is
            // none.
            ecpmLevel = ecpm.getSlotId();
        }
        if (listener != null) {
            listener.onAdLoaded(ecpmLevel);
        }
        // This runs after the listener call, so the mediation manager is released only after the
        // listener has returned.
        destroyMediation(result);
    }

    private void cancelPendingAd() {
        if (this.controller != null) {
            this.controller.stop();
        }
    }

    private void destroyMediation(TTFullScreenVideoAd result) {
        if (result != null) {
            MediationFullScreenManager manager = result.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    @Override
    public void loadAd(@NonNull DrawAd.DrawAdListener listener) {
        // loadAd is showAd with requestAds set to true, so the loader is not stopped before the
        // enqueue.
        showAd(listener, true);
    }

    public String getPlacementKey() {
        return ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setInterstitialListener(@NonNull PreloadCallback listener) {
        // This enqueues the same request object, but with a PreloadCallback in place of a
        // DrawAdListener.
        this.loader.enqueueWithListener(this, listener);
    }

    @Override
    public void fail(int code, String message, DrawAd.DrawAdListener listener) {
        // The controller is stopped and the failure reported with its message before the listener
        // hears of it; a null listener only skips the notification.
        cancelPendingAd();
        reportSimple(event, getPlacementKey(), ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void deliver(ResultHolder<TTFullScreenVideoAd> holder, DrawAd.DrawAdListener listener) {
        TTFullScreenVideoAd result = holder.getValue();
        // A holder with no ad counts as INTERACTION_UNKNOWN_ERROR and goes through fail, so it is
        // reported like a load error.
        if (result == null) {
            AdErrorCode errorCode = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }
        MediationBaseManager manager = result.getMediationManager();
        if (manager != null) {
            // Bid data is recorded before the ad is shown, so it is in place when onAdShow later
            // calls reportLoss on the same holder's tracker.
            EcpmBidTracker.getInstance(holder).updateFromList(manager.getBestEcpm(), manager.getCacheList());
        }
        result.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportAdShow(holder, listener);
            }

            @Override
            public void onAdClose() {
                reportAdClose(result, listener);
            }

            @Override
            public void onAdVideoBarClick() {
                reportAdClick(result, listener);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                reportSkip(listener);
            }
        });
        //进入全屏当前激活界面。
        result.showFullScreenVideoAd(getActivity());
    }

    @Override
    public void showAd(@NonNull DrawAd.DrawAdListener listener, boolean requestAds) {
        // The timeout is scheduled before every enqueue. With requestAds false, the loader is
        // stopped before this object is enqueued.
        scheduleTimeout();
        if (!requestAds) {
            loader.stop();
        }
        loader.enqueue(this, listener);
    }

    @Override
    public void load(AdLoader.AdCallback<ResultHolder<TTFullScreenVideoAd>> callback) {
        // Each load gets a new holder. The same holder object later reaches deliver and
        // reportAdShow, and it links the EcpmBidTracker lookups there to the one done here.
        ResultHolder<TTFullScreenVideoAd> holder = new ResultHolder<>();
        TTAdNative pAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Volume is set to 0.5 and bid notification is on. The tracker's result and the saved
        // counts for this event type are attached as extra objects.
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder().setVolume(0.5f).setBidNotify(true);
        String ecpmKey = ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.setExtraObject(ecpmKey, EcpmBidTracker.getInstance(holder).getResult());
        builder.setExtraObject(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), GuideCountStore.loadCounts(event.getType()));
        // Reward fields are set only for a positive amount; for example, an amount of 0 leaves
        // both the reward amount and the reward name unset.
        if (this.request != null && this.request.getRewardAmount() > 0) {
            builder.setRewardAmount(this.request.getRewardAmount()).setRewardName(this.request.getRewardName());
        }
        // Orientation 1 is requested, and the OAID from AdSdkManager is sent as the user id.
        AdSlot slot = new AdSlot.Builder().setCodeId(getSource().getAdId()).setOrientation(1).setMediationAdSlot(builder.build())
                .setUserID(AdSdkManager.getInstance().getOaid()).build();
        pAdNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode errorCode = AdErrorCode.INTERACTION_LOAD_ERROR;
                // The SDK's own code and message are put into the formatted text with the default
                // locale. The callback receives INTERACTION_LOAD_ERROR's code, not the SDK code.
                message = String.format(Locale.getDefault(), ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, message);
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), message);
                }
            }

            // Nothing is done on load; the ad is handed on only when it is cached.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                //广告缓存完成后，可以展示广告。
                if (ad != null) {
                    MediationBaseManager manager = ad.getMediationManager();
                    // Success needs a non-null ad, a non-null manager and isReady() to be true.
                    // Any other case ends in INTERACTION_NOT_READY, and the ad's mediation manager
                    // is destroyed. On success with a null callback, the method returns without
                    // storing the ad.
                    if (manager != null && manager.isReady()) {
                        if (callback != null) {
                            holder.setValue(ad);
                            callback.onLoaded(getSource().getAdId(), holder);
                        }
                        return;
                    }
                }
                AdErrorCode errorCode = AdErrorCode.INTERACTION_NOT_READY;
                AdLoader.AdCallback<ResultHolder<TTFullScreenVideoAd>> cb = callback;
                int code = errorCode.getErrorCode();
                String message = errorCode.getMessage();
                if (cb != null) {
                    cb.error(code, message);
                }
                destroyMediation(ad);
            }

            // The cached callback with no arguments is ignored; only the variant that carries the
            // ad does any work.
            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }
}
