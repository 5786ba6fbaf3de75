/*
 * Wraps the AnyThink interstitial SDK as an AdLoader request. load builds an ATInterstitial whose
 * listener only passes the load result, a ready ad or an error, to the loader callback. deliver
 * later swaps in a show-time listener and shows the ad. Show and click events write network
 * details into the shared event report, send it, record the event in AdRiskGuard and forward it to
 * the caller's listener. The interstitialAd field and the inherited event report are shared
 * between these steps.
 */
package app.ads3;

import app.util.AppUtils2;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ad.config.model.AdSlotConfig;
import ad.config.model.AdInfo;
import ad.config.model.AdReport;

import adrisk.AdRiskGuard;

import ads.InterstitialHolder;

import adcallback.PreloadCallback;
import app.util.AppUtils2;
import app.util.PrefUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

/**
 * AnyThink 插屏广告适配器
 */
public class AnyThinkInterstitialAdapter extends SplashAdBase
    implements ads.InterstitialAd,
    ads.InterstitialHolder,
    AdLoader.AdRequest<ATInterstitial, ads.InterstitialAd.InterstitialAdListener> {

    /**
     * Replaced on every load call; the load listener reads this field rather than a local
     * variable.
     */
    public ATInterstitial interstitialAd;
    private AdLoader adLoader;

    /**
     * Builds the report and loader once per adapter, so every load and show on this instance
     * shares them.
     */
    public AnyThinkInterstitialAdapter(AdSlotConfig source, AdInfo adTunnel, Activity activity) {
        super(source, adTunnel, activity, false);
    // The report created here is filled by applyAdInfo and sent by report2, reportSimple and fail.
    this.event = AdReport.create(source, 3, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the loader never gets a null id.
        adLoader = new AdLoader<>(channel, 3, adId == null ? "" : adId);
    }

    /**
     * 从 ATAdInfo 写入 AdReport 的 platform/codeId/ecpm/extValue。
     */
    private void applyAdInfo(ATAdInfo info) {
        // With a null info the report is left unchanged.
        if (info == null) return;
        // Fields are written only when a report exists and its platform still equals the decoded
        // marker string; otherwise the existing values stay.
        if (event != null && StringVault.Codec.decode(new byte[]{}, new byte[]{}).equals(event.getPlatform())) {
            // An empty network name keeps the current platform, but codeId, ecpm and extValue are
            // still written.
            String platform = AppUtils2.getPlatformName(info.getNetworkFirmId());
            if (!AppUtils2.isNullOrEmpty(platform)) {
                event.platform(platform);
            }
            // The eCPM becomes text through String.valueOf; for example, 1.5 gives "1.5".
            event.codeId(info.getNetworkPlacementId())
                .ecpm(String.valueOf(info.getEcpm()))
                .extValue(StringVault.Codec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This listener is attached only in deliver, after loading, so its two load callbacks do
     * nothing.
     */
    private ATInterstitialExListener createAdListener(InterstitialAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String networkName = AppUtils2.getPlatformName(adInfo.getNetworkFirmId());

                // Runs before reporting, so the report sent below carries this impression's
                // network, placement and eCPM.
                applyAdInfo(adInfo);

                // One id serves both the risk record and the show report, so the two can be
                // matched.
                String safeOptionalId = resolveId(networkName, showId);

                // 上报展示
                AdRiskGuard.getInstance().recordEvent(safeOptionalId, 2, ecpm, networkName);
                // Sent after the risk record and before the caller's onAdShow.
                report2(event, StringVault.Codec.decode(new byte[]{}, new byte[]{}),
                        StringVault.Codec.decode(new byte[]{}, new byte[]{}), "", safeOptionalId);

                // 回调
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                // Fills the report before the click report is sent, as in the show path.
                applyAdInfo(aTAdInfo);

                // 上报点击
                reportSimple(event, StringVault.Codec.decode(new byte[]{}, new byte[]{}),
                        StringVault.Codec.decode(new byte[]{}, new byte[]{}), "");

                // 回调
                if (listener != null) {
                    listener.onAdClicked();
                }

                // Show id and network are read after the caller's onAdClicked, then used for the
                // risk record.
                String showId = aTAdInfo.getShowId();
                String networkName = AppUtils2.getPlatformName(aTAdInfo.getNetworkFirmId());

                String safeOptionalId = resolveId(networkName, showId);

                // 记录风控点击
                AdRiskGuard.getInstance().recordClick(safeOptionalId, 2, networkName);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // 回调
                if (listener != null) {
                    // Closing only forwards the dismiss; nothing is reported.
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A playback error is treated as a failure, so it is reported and passed to
                // onError through fail.
                String errorMsg = String.format(StringVault.Codec.decode(new byte[]{}, new byte[]{}), adError.getCode(),
                                                adError.getFullErrorInfo()
                                               );
                fail(ERR_CODE, errorMsg, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        };
    }

    /**
     * One code is used for every error this adapter raises.
     */
    private static final int ERR_CODE = 12300;

    @Override
    public void load(AdLoader.AdCallback<ATInterstitial> loadCallback) {
        // A new SDK object per call; an earlier instance is dropped from the field.
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Saves a preference value on every loaded event, before the ready check.
                PrefUtils.saveText(StringVault.Codec.decode(new byte[]{}, new byte[]{}),
                        StringVault.Codec.decode(new byte[]{}, new byte[]{}));
                // Use the loaded ad instance (interstitialAd)
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    // The SDK can signal loaded while isAdReady is false; that case goes to the
                    // loader as an ERR_CODE error.
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getSource().getAdId(), interstitialAd);
                    }
                } else {
                    if (loadCallback != null) {
                        loadCallback.error(ERR_CODE, StringVault.Codec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With no callback, a load failure is dropped without any report.
                if (loadCallback != null) {
                    String errorMsg = String.format(StringVault.Codec.decode(new byte[]{}, new byte[]{}), adError.getCode(),
                                                    adError.getFullErrorInfo()
                                                   );
                    loadCallback.error(ERR_CODE, errorMsg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        });
        // Called after the listener is set, so no load event arrives before it is attached.
        interstitialAd.load();
    }

    @Override
    public void deliver(ATInterstitial ad, InterstitialAdListener listener) {
        // A null or not-ready ad never reaches show; the caller gets an error instead.
        if (ad != null && ad.isAdReady()) {
            // Replaces the load listener so that show, click, close and video-error events reach
            // this request's listener.
            ad.setAdListener(createAdListener(listener));
            ad.show(getActivity());
        } else {
            fail(ERR_CODE, StringVault.Codec.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void fail(int code, String msg, InterstitialAdListener listener) {
        // Reports the failure before notifying the caller, so the report is sent even when the
        // listener is null.
        reportSimple(event, StringVault.Codec.decode(new byte[]{}, new byte[]{}),
                StringVault.Codec.decode(new byte[]{}, new byte[]{}), msg);

        if (listener != null) {
            listener.onError(ERR_CODE, msg);
        }
    }

    @Override
    public void setupInterstitial(@NonNull InterstitialAdListener listener) {
        // Hands this adapter to the loader as the request, with the listener it later passes to
        // deliver or fail.
        adLoader.enqueue(this, listener);
    }

    @Override
    public void setInterstitialListener(@NonNull PreloadCallback adConfig2) {
        // The same hand-off, but with a PreloadCallback instead of an interstitial listener.
        adLoader.enqueueWithListener(this, adConfig2);
    }

}
