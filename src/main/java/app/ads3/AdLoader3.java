/*
 * Serves one rewarded video by choosing between two ad codes: adCodeA loads as a reward video and
 * adCodeB as a fullscreen video. When both codes are set, loadBothAds asks for each slot's eCPM
 * result. Every callback and the 10-second timeout then lead into pickBestAd, which waits until
 * primaryResult and backupResult are both filled and then chooses once. The winner's load
 * callbacks are forwarded to the caller's RewardVideoListener. When both slots fail, a fallback ad
 * from AdLoader.getFallbackAd is loaded instead. errorLog collects failure text across these
 * steps, so the last error reported carries the earlier ones.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.config.model.AdEcpmResult;
import ad.config.model.AdInfo;
import ad.config.model.AdShowConfig;
import ad.config.model.AdSlotConfig;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import loading.AdListener2;

import ads.AdManager2;
import ads.AdsFacade;
import ads.FullscreenVideoAd;
import ads.RewardVideoAd;
import ads.RewardVideoLoader;

import app.ads.AdFactory;
import app.util.AdLoader;
import app.ad.AdUtils;
import app.ad.SensorsTracker;

import codec.StringDecoder;

// 激励视频广告代理类
public class AdLoader3  implements RewardVideoAd {
    private final Activity activity;
    private final String adCodeA;
    private final String adCodeB;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects failure text from both slot requests and from the fallback path; it is never
     * cleared, so each reported error holds every earlier entry.
     */
    private final StringBuilder errorLog = new StringBuilder();
    /**
     * Controller created for this instance; it is started when the race begins and stopped when a
     * choice is made.
     */
    private final AdListener2.Controller timeoutTimer;
    /**
     * Null means the primary slot has not answered yet; pickBestAd treats null as still waiting
     * and a result with isSuccess false as a failure.
     */
    private AdEcpmResult primaryResult;
    private AdEcpmResult backupResult;
    /**
     * Set on the first selection and never cleared in this class, so an instance makes at most one
     * choice; later callbacks and the timeout task return early.
     */
    private boolean picked;
    public AdLoader3(Activity activity,String adCodeA, String adCodeB) {
        this.activity = activity;
        this.adCodeA = adCodeA;
        this.adCodeB = adCodeB;
        this.timeoutTimer = AdListener2.getInstance().newController(activity);
    }

    /**
     * 以默认参数加载激励视频广告
     */
    @Override
    public void setListener(RewardVideoListener listener) {
        // Delegates with useLandscape false.
        loadRewardVideo(listener, false);
    }
    /**
     * 加载激励视频广告
     */
    @Override
    public void loadRewardVideo(RewardVideoListener listener, boolean useLandscape) {
        // 情况1: 主备广告都为空
        if (TextUtils.isEmpty(adCodeA) && TextUtils.isEmpty(adCodeB)) {
            // With neither code there is nothing to load, so the caller gets error -1 with a
            // decoded message and no timeout is started.
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 情况2: 仅备广告有效
        else if (TextUtils.isEmpty(adCodeA)) {
            // Only adCodeB is set: the fullscreen slot loads directly without an eCPM race, so its
            // show config names no cache code.
            loadVideoAd(false, listener, useLandscape);
        }
        // 情况3: 仅主广告有效
        else if (TextUtils.isEmpty(adCodeB)) {
            // Only adCodeA is set: the reward slot loads directly, again with no cache
            // alternative.
            loadRewardAd(false, listener, useLandscape);
        }
        // 情况4: 主备广告均有效
        else {loadBothAds(listener,useLandscape);}
    }

    /**
     * Races both slots. The timeout starts first so that a slot that never answers cannot stall
     * the choice. For each slot, a result from buildError that already succeeds is used at once;
     * otherwise a request (primary) or preload (backup) is issued and its callback records the
     * outcome. Each path calls pickBestAd, which only proceeds once the second result is in.
     */
    private void loadBothAds(RewardVideoListener listener, boolean useLandscape){
        // 启动超时计时
        startTimeout(listener, useLandscape);
        final AdManager2  adManager = AdsFacade.getNativeAdapter().createAdManager(activity);

        // 只有已有成功结果时才直接记录，否则等待请求回调
        AdEcpmResult cachedPrimary = adManager.buildError(4, adCodeA);
        if (cachedPrimary.isSuccess()) {
            primaryResult = cachedPrimary;
            pickBestAd(listener,useLandscape);
        } else {
            adManager.requestAd(adCodeA, new AdManager2.AdManagerListener() {
                @Override
                public void onSuccess() {
                    // After a successful request the result is read again from the manager so that
                    // it carries the slot's eCPM.
                    primaryResult = adManager.buildError(4, adCodeA);
                    pickBestAd(listener,useLandscape);
                }
                @Override
                public void onError(int code, String message) {
                    // Records the code and message for adCodeA as one line, so a later fallback
                    // error can report it.
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adCodeA).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(message).append("\n");
                    // A failed result rather than null, so pickBestAd counts this slot as
                    // answered.
                    primaryResult = new AdEcpmResult(false, null);
                    pickBestAd(listener,useLandscape);
                }
            });
        }

        // The backup slot is checked without waiting for the primary, so both requests can be in
        // flight together.
        AdEcpmResult cachedBackup = adManager.buildError(5, adCodeB);
        if (cachedBackup.isSuccess()) {
            backupResult = cachedBackup;
            pickBestAd(listener,useLandscape);
        } else {
            adManager.preloadAd(adCodeB, new AdManager2.AdManagerListener() {
                @Override
                public void onSuccess() {
                    backupResult = adManager.buildError(5, adCodeB);
                    pickBestAd(listener,useLandscape);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adCodeB).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(message).append("\n");
                    backupResult = new AdEcpmResult(false, null);
                    pickBestAd(listener, useLandscape);
                }
            });
        }
    }

    /**
     * 选择最佳广告位
     */
    private void pickBestAd(RewardVideoListener listener,boolean useLandscape) {
        // Returns until both slots have answered or the timeout has filled the gaps; the picked
        // check lets only the first complete pair through, so the ad is loaded only once.
        if (picked || primaryResult == null || backupResult == null) {
            return;
        }
        picked = true;
        // 取消超时计时
        stopTimeout();
        // Holds, for the analytics event sent at the end, each slot's success flag and its eCPM,
        // with 0 for a failed slot.
        JSONObject params = new JSONObject();
        // 情况1: 两广告位均失败
        if (!primaryResult.isSuccess() && !backupResult.isSuccess()) {
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both slots failed: loads the fallback ad, whose failures report the accumulated
            // errorLog.
            loadSplashAd(listener);
        }
        // 情况2: 仅备广告有效
        else if (!primaryResult.isSuccess()) {
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), backupResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // isBothAvailable is false because the other slot failed, so nothing is offered as a
            // cache alternative.
            loadVideoAd(false ,listener, useLandscape);
        }
        // 情况3: 仅主广告有效
        else if (!backupResult.isSuccess()) {
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadRewardAd(false, listener, useLandscape);
        } else {
            // 情况4: 双广告位竞价
            double primaryEcpm = primaryResult.getEcpm();
            double backupEcpm = backupResult.getEcpm();
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryEcpm);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), backupEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The higher eCPM wins. Example: primary 12.5 against backup 8.0 gives 1, so the
            // reward slot loads with adCodeB recorded as the type-5 cache code. 8.0 against 12.5
            // gives -1, so the fullscreen slot loads with adCodeA as the cache.
            switch (Double.compare(primaryEcpm, backupEcpm)) {
                case 1: // 主广告胜
                    loadRewardAd(true, listener,useLandscape);
                    break;
                case -1: // 备广告胜
                    loadVideoAd(true, listener,useLandscape);
                    break;
                default: // ECPM相同时随机选择
                    // Equal eCPM: a coin flip picks the slot, so a tie does not always favour the
                    // same code.
                    if (new Random().nextBoolean()) {
                        loadRewardAd(true, listener,useLandscape);
                    } else {
                        loadVideoAd(true, listener,useLandscape);
                    }
                    break;
            }
        }
        // Sent in each of the four cases, after the chosen load has been started.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    // 启动10秒超时计时器
    private void startTimeout(RewardVideoListener listener, boolean useLandscape) {
         timeoutTimer.start();
        // 超时处理：未回调的广告位按失败处理，在已到的结果中选择
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (primaryResult == null) {
                    primaryResult = new AdEcpmResult(false, null);
                }
                if (backupResult == null) {
                    backupResult = new AdEcpmResult(false, null);
                }
                pickBestAd(listener, useLandscape);
            }
        }, 10000);
    }

    // 停止超时计时器
    private void stopTimeout() {
         timeoutTimer.stop();
    }

    /**
     * 加载激励广告位
     */
    private void loadRewardAd(final boolean isBothAvailable, final RewardVideoListener listener, boolean useLandscape) {
        // Loads adCodeA as a muted reward video at 1080x1920 for the current user token.
        // isBothAvailable decides whether the show config names adCodeB as the cache alternative.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adCodeA)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getUserToken())
                .build();
        final RewardVideoLoader loader = AdsFacade.getNativeAdapter().createRewardVideoAd(config, activity);
        // A null loader from the adapter is reported as error -1 and nothing loads.
        if (loader == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        loader.loadRewardVideoMuted(new RewardVideoLoader.RewardVideoLoadListener() {
            @Override
            public void onAdCached(String adCodeBb) {
                AdShowConfig showConfig = new AdShowConfig();
                showConfig.setRealShowAdCodeId(adCodeBb);
                showConfig.setShowAdType(4);
                if (isBothAvailable) {
                    showConfig.setCacheAdCode(adCodeB);
                    showConfig.setCacheAdType(5);
                }
                // The cached ad is passed to the caller through onAdClose, carrying the show
                // config built above.
                listener.onAdClose(showConfig);
            }

            @Override
            public void onAdShow(String adCodeCb) {
                listener.onAdShow(adCodeCb);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            // Reward verification, download and install events are not forwarded to the caller.
            @Override
            public void onRewardVerify() {}

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onDownloadFinished() {}

            @Override
            public void onInstalled() {}

            // onAdFailed is ignored; only onError reaches the caller.
            @Override
            public void onAdFailed(int errorCode, String errorMessage) {}
        }, useLandscape);
    }

    /**
     * 加载全屏视频（备胎广告）
     */
    private void loadVideoAd(final boolean isBothAvailable, final RewardVideoListener listener, boolean useLandscape) {
        // Mirrors loadRewardAd for adCodeB through the interstitial path. It reports show type 5
        // and, when both slots had results, names adCodeA with type 4 as the cache.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adCodeB)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getUserToken())
                .build();
        FullscreenVideoAd video = AdsFacade.getNativeAdapter().createInterstitialAdLegacy(config, this.activity);
        if (video==null){
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        video.loadVideo(new FullscreenVideoAd.FullscreenVideoListener() {
            @Override
            public void onAdLoaded(String adCodeAa) {
                AdShowConfig showConfig = new AdShowConfig();
                showConfig.setRealShowAdCodeId(adCodeAa);
                showConfig.setShowAdType(5);
                if (isBothAvailable) {
                    showConfig.setCacheAdCode(adCodeA);
                    showConfig.setCacheAdType(4);
                }
                listener.onAdClose(showConfig);
            }

            @Override
            public void onAdShow(String adCodeFb) {
                listener.onAdShow(adCodeFb);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

        }, useLandscape);
    }

    /**
     * 加载兜底广告
     */
    private void loadSplashAd(final RewardVideoListener listener) {
        // Last resort when both slots failed. It builds a config for adCodeA, takes the type-4
        // fallback AdInfo with a decoded source tag, and loads it through AdFactory.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adCodeA)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getUserToken())
                .build();
        AdInfo config2 = AdLoader.getFallbackAd(4);
        // A missing fallback appends a note to errorLog and reports -1 with the whole log,
        // including earlier slot failures.
        if (null==config2){
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        };
        config2.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final RewardVideoLoader loader = AdFactory.createInterstitial(config2, config,null, activity);
        if (loader == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        loader.loadRewardVideoAd(new RewardVideoLoader.RewardVideoLoadListener() {
            @Override
            public void onAdCached(String adCodeAa) {
                AdShowConfig showConfig = new AdShowConfig();
                showConfig.setRealShowAdCodeId(adCodeAa);
                // Reported as show type 4 with no cache code, since neither race slot succeeded.
                showConfig.setShowAdType(4);
                listener.onAdClose(showConfig);
            }

            @Override
            public void onAdShow(String adCodeFb) {
                listener.onAdShow(adCodeFb);
            }

            @Override
            public void onError(int code, String message) {
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(message);
                // The callback's own code is replaced by -1; the code and message survive only
                // inside the log text.
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onRewardVerify() {}

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onDownloadFinished() {}

            @Override
            public void onInstalled() {}

            @Override
            public void onAdFailed(int errorCode, String errorMessage) {}
        });
    }
}
