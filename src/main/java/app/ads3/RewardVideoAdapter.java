/*
 * Connects one configured reward-video ad source to the app's loader interfaces by handing
 * requests to an AdLoader, which calls back into load to fetch an ATRewardVideoAd and into deliver
 * to show it. The listener attached in load only passes the load result to the loader's callback.
 * deliver replaces it with the listener from createListener before showing, so play, click and
 * close events reach the caller's RewardVideoLoadListener. The event report built in the
 * constructor is shared by every callback, and reportEcpm fills it with the serving network's data
 * as events arrive. stopLoading, called on failure, play start and close, stops the inherited
 * controller when one is set.
 */
package app.ads3;

import adutils.AdShowCounter;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdSlotConfig;
import ad.config.model.AdInfo;
import ad.config.model.AdReport;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.InterstitialHolder;
import ads.RewardVideoLoader;

import adrisk.AdRiskGuard;

import adcallback.PreloadCallback;

import crypto.StringDecoder;

import app.ads7.AdSdkManager;

import app.util.AppUtils2;
import app.util.AppUtils2;
import com.blankj.utilcode.util.LogUtils;
import app.util.OverlayLifecycleCallbacks;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdapter extends SplashAdBase implements RewardVideoLoader, InterstitialHolder, AdLoader.AdRequest<ATRewardVideoAd, RewardVideoLoader.RewardVideoLoadListener> {
    private static final String TAG = "";
    /**
     * Set by deliver only when the config template's tip flag matches, and replaced on each such
     * deliver; it stays null otherwise, so every use is null-checked.
     */
    private OverlayLifecycleCallbacks loadingDialog;
    /**
     * Queues this adapter's requests; each queued request later runs load and then deliver on this
     * object.
     */
    private AdLoader loader;

    public RewardVideoAdapter(AdSlotConfig adRequest, AdInfo adSource, Activity context) {
        super(adRequest, adSource, context, true);

        // The same type code 4 goes to the report, the loader and AdShowCounter, so those three
        // must stay in step.
        event = AdReport.create(adRequest, 4, getSource());
        // A null ad id becomes an empty string, so the loader never receives null.
        loader = new AdLoader(getSource().getChannel(), 4, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    @Override
    public void loadRewardVideoAd(@NonNull RewardVideoLoadListener listener) {
        // A plain load is the unmuted case, so it always stops the loader before queuing.
        loadRewardVideoMuted(listener, false);
    }

    @Override
    public void setInterstitialListener(@NonNull PreloadCallback callback) {
        // Queues this adapter with a PreloadCallback instead of a load listener.
        loader.enqueueWithListener(this, callback);
    }

    @Override
    public void loadRewardVideoMuted(@NonNull RewardVideoLoadListener listener, boolean isMute) {
        // The timeout is scheduled before the request is queued, whichever branch follows.
        scheduleTimeout();
        // An unmuted request stops the loader's current work first; a muted one is only added to
        // the queue.
        if (!isMute) {
            loader.stop();
        }
        loader.enqueue(this, listener);
    }

    @Override
    public void fail(int code, String message, RewardVideoLoadListener listener) {
        reportSimple(event, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        stopLoading();
        if (listener != null) {
            listener.onError(12400, message);
        }
    }

    @Override
    public void load(final AdLoader.AdCallback<ATRewardVideoAd> callback) {
        final ATRewardVideoAd ad = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        ad.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    // Hands the loaded ad, keyed by its id, back to the loader, which then calls
                    // deliver with it.
                    callback.onLoaded(getSource().getAdId(), ad);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                stopLoading();
                if (callback != null) {
                    // The message combines the network's error code and full error text, but the
                    // callback always receives 12400.
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12400, message);
                    LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onReward(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });

        // The OAID from AdSdkManager is placed in the local extras before load() is called for
        // this request.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
        ad.setLocalExtra(localExtra);
        ad.load();
    }

    @Override
    public void showRewardVideo(RewardVideoLoader.RewardVideoLoadListener listener) {
    }

    private void stopLoading() {
        // Null-safe, so it can be called from any callback, including more than once.
        if (controller != null) {
            controller.stop();
        }
    }

    private void reportEcpm(ATAdInfo adInfo) {
        // A null ad info leaves the event unchanged.
        if (adInfo == null) {
            return;
        }
        // The event is filled only while its platform equals the decoded marker; the platform name
        // replaces it only if non-empty, and the placement id, ecpm and ext value are always
        // written.
        if (event != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getPlatform())) {
            String platform = AppUtils2.getPlatformName(adInfo.getNetworkFirmId());
            if (!AppUtils2.isNullOrEmpty(platform)) {
                event.platform(platform);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            event.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private ATRewardVideoExListener createListener(final RewardVideoLoadListener listener) {
        // Show-phase listener that holds the caller's listener; it handles play start, play end,
        // play failure, close and click.
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = AppUtils2.getPlatformName(adInfo.getNetworkFirmId());
                // The event is enriched before report2 so the show report carries the network
                // platform, placement and ecpm.
                reportEcpm(adInfo);
                // The show id is turned into the id passed to both the risk guard and report2.
                String idFromWeb = resolveId(platform, showId);
                AdRiskGuard.getInstance().recordEvent(idFromWeb, 0, ecpm, platform);
                report2(event, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", idFromWeb);
                // Counts every play start for type 4, whether or not a listener is attached.
                AdShowCounter.incrementShowCount(4);
                if (listener != null) {
                    // ecpm is passed on scaled by 100; unparsable values fall back to 0.0
                    String value;
                    try {
                        // For example, an ecpm of "1.5" is passed on as "150.0".
                        value = String.valueOf(Double.parseDouble(ecpm) * 100.0);
                    } catch (Exception ignore) {
                        value = String.valueOf(0.0);
                    }
                    listener.onAdShow(value);
                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Loading stops once playback has started, and the tip dialog, if one was created,
                // is shown over it.
                stopLoading();
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                // Routing through fail keeps the report, the stop and the listener's onError
                // together, and the tip dialog is stopped afterwards.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                fail(12400, message, listener);
                if (loadingDialog != null) {
                    loadingDialog.stop();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // Close stops loading before reporting, so no load work remains after the ad is
                // dismissed.
                stopLoading();
                reportSimple(event, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    // The caller is told of the close through onAdCached with the network
                    // placement id.
                    listener.onAdCached(adInfo.getNetworkPlacementId());
                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (loadingDialog != null) {
                    // The tip dialog is dismissed on close, not at play start or play end.
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // The event is enriched first so the click report carries the same network data as
                // the show report.
                reportEcpm(adInfo);
                reportSimple(event, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                String adId = adInfo.getShowId();
                String platform = AppUtils2.getPlatformName(adInfo.getNetworkFirmId());
                // The click is recorded under the same resolved-id scheme that play start uses for
                // the risk guard.
                String idFromWeb = resolveId(platform, adId);
                AdRiskGuard.getInstance().recordClick(idFromWeb, 0, platform);
            }

            @Override
            public void onReward(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    @Override
    public void deliver(final ATRewardVideoAd ad, final RewardVideoLoadListener listener) {
        // Reads the global config; a missing config or template skips the tip dialog and goes
        // straight to the ready check.
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AdConfig2 template = config.getTemplate();
            if (template != null) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    // The dialog is created and started before the ready check, so it exists even
                    // when the show then fails.
                    loadingDialog = new OverlayLifecycleCallbacks(getActivity());
                    loadingDialog.start();
                }
            }
        }
        // Shows only a non-null ad that the SDK reports ready; the show-phase listener is swapped
        // in before show so that every play event reaches the caller.
        if (ad != null && ad.checkAdStatus().isReady()) {
            stopLoading();
            ad.setAdListener(createListener(listener));
            ad.show(getActivity());
        } else {
            // A null or unready ad ends in fail with code 12400.
            fail(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }
}
