/*
 * Adapts the common library's QfqAdLoader calls to the app's ad code: AdLauncher shows ads,
 * AdPreloader caches ads and checks readiness, and the AdsFacade native adapter builds the mixed
 * video loader. Most methods wrap the caller's callback in a listener that checks for null before
 * forwarding each event, so callers may pass a null callback. The AdConfig-based methods first
 * test adConfig.isInvalid() and, if it is true, report onResponse(false, null) without starting
 * any ad. cacheAd and isAdCached map the integer style to routines with the same numbering, so a
 * style cached by one is checked under the same number by the other. The class keeps no state
 * besides TAG.
 */
package app.ui.splash.loader;

import android.app.Activity;
import android.view.ViewGroup;

import ad.config.model.AdShowConfig;

import ads.AdsFacade;
import ads.InterstitialAd;
import ads.RewardVideoAd;

import ads.report.AdConfig2;
import ads.report.AdListener2;
import ads.report.Measures;
import ads.report.VideoShowCallback;
import ads.report.VideoShowListener;

import app.ads.launch.AdLauncher;

import preload.AdPreloader;


import text.StringDecoder;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * {@link QfqAdLoader} implementation that delegates to {@link AdLauncher} and {@link AdPreloader}.
 */
public class AdLoaderAdapter implements QfqAdLoader {

    private final String TAG = getClass().getSimpleName();

    public AdLoaderAdapter() {
    }

    // Forwards the finish state to the callback, if there is one.
    public static void finishVideo(QfqAdLoader.QfqVideoCallback callback, boolean finished, String code) {
        if (callback != null) {
            callback.onFinish(finished);
        }
    }

    // Forwards the finish state to the callback, if there is one.
    public static void finishVideoCallback(QfqAdLoader.QfqVideoCallback callback, boolean finished, String code) {
        if (callback != null) {
            callback.onFinish(finished);
        }
    }

    // Forwards the finish state to the callback, if there is one.
    public static void notifyVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean finished, String code) {
        if (callback != null) {
            callback.onFinish(finished);
        }
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String code,
                           QfqSplashGoCallback callback) {
        // The splash callback is handed to AdLauncher as it is, without the null-checking wrapper
        // used by the other methods here.
        AdLauncher.showSplashAd(activity, container, code, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String code,
                         QfqFeedCallback callback) {
        // The listener forwards only show and error events to the QfqFeedCallback; any other
        // AdListener2 events keep their base-class behavior.
        AdLauncher.loadBannerWithBuilder(activity, container, code, new AdListener2() {
            @Override
            public void onAdShow() {
                // super runs first, so the base-class handling happens before the caller is
                // notified.
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String code) {
        // Passing null is allowed because the listener in the four-argument overload checks the
        // callback before each forward.
        loadFeed(activity, container, code, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int width_dp,
                         String code, QfqFeedCallback callback) {
        // Goes through the same banner call and listener as the overload without a width, so
        // width_dp does not reach AdLauncher.
        AdLauncher.loadBannerWithBuilder(activity, container, code, new AdListener2() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int adStyleType, ViewGroup container, String code,
                               QfqFeedCallback callback) {
        // Delegates to the sized overload with a width and height of 0.
        loadNativeFeed(activity, adStyleType, container, 0, 0, code, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adStyleType, ViewGroup container,
                               int widthDp, int heightDp, String code, QfqFeedCallback callback) {
        AdLauncher.loadFeedAdWithSize(activity, adStyleType, container, widthDp, heightDp,
                code, callback);
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // With an invalid config the caller gets onResponse(false, null), meaning not finished and
        // no shown code id, and nothing is loaded; the other config methods use the same guard.
        if (adConfig.isInvalid()) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The AdConfig2 mapping is ad code to slot id, orientation to setVertical, isAutoCache to
        // setEnabled and isAutoBackup to setCacheable; the setter names differ from the getters,
        // so an edit on either side must keep these pairs.
        AdLauncher.loadRewardVideo(adConfig.getActivity(), new AdConfig2()
                        .setSlotId(adConfig.getAdCode())
                        .setVertical(adConfig.isVertical())
                        .setEnabled(adConfig.isAutoCache())
                        .setCacheable(adConfig.isAutoBackup()),
                new VideoShowListener() {
                    // Each VideoShowListener event goes one-to-one to the IVideoCallback method of
                    // the same meaning, with its arguments unchanged.
                    @Override
                    public void onResponse(boolean isVideoFinished, String realShowAdCodeId) {
                        if (null != callback) {
                            callback.onResponse(isVideoFinished, realShowAdCodeId);
                        }
                    }

                    @Override
                    public void onVideoShow(String showAdCodeId) {
                        if (null != callback) {
                            callback.onVideoShow(showAdCodeId);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (null != callback) {
                            callback.onVideoSkip();
                        }
                    }
                });
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The AdConfig2 and listener match loadRewardedVideo exactly; the only difference is
        // AdLauncher.showRewardVideo in place of AdLauncher.loadRewardVideo.
        AdLauncher.showRewardVideo(adConfig.getActivity(), new AdConfig2()
                        .setSlotId(adConfig.getAdCode())
                        .setVertical(adConfig.isVertical())
                        .setEnabled(adConfig.isAutoCache())
                        .setCacheable(adConfig.isAutoBackup()),
                new VideoShowListener() {
                    @Override
                    public void onResponse(boolean isVideoFinished, String realShowAdCodeId) {
                        if (null != callback) {
                            callback.onResponse(isVideoFinished, realShowAdCodeId);
                        }
                    }

                    @Override
                    public void onVideoShow(String showAdCodeId) {
                        if (null != callback) {
                            callback.onVideoShow(showAdCodeId);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (null != callback) {
                            callback.onVideoSkip();
                        }
                    }
                });
    }

    @Override
    public void cacheAd(Activity activity, int adStyleType, String adCodeId) {
        try {
            // Style numbers map as 0 splash, 1 banner, 3 fullscreen video for manual show, 4
            // dialog, 5 feed and 6 full ad; 2 and any other value fall to default and preload
            // nothing. For example, cacheAd(activity, 3, "x") calls
            // preloadFullscreenVideoForManualShow(activity, "x").
            switch (adStyleType) {
                case 0:
                    AdPreloader.preloadSplashAd(activity, adCodeId);
                    break;
                case 1:
                    AdPreloader.preloadBannerAd(activity, adCodeId);
                    break;
                case 3:
                    AdPreloader.preloadFullscreenVideoForManualShow(activity, adCodeId);
                    break;
                case 4:
                    AdPreloader.preloadDialogAdAt(activity, adCodeId);
                    break;
                case 5:
                    AdPreloader.preloadFeedAd(activity, adCodeId);
                    break;
                case 6:
                    AdPreloader.preloadFullAdAt(activity, adCodeId);
                    break;
                default:
                    break;
            }
        } catch (Throwable t) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + t;
        }
    }

    @Override
    public boolean isAdCached(Activity activity, int adStyleType, String code) {
        try {
            // Uses the same numbering as cacheAd, so style 2 and unknown styles always report
            // false.
            switch (adStyleType) {
                case 0:
                    return AdPreloader.isSplashAdLoaded(activity, code);
                case 1:
                    return AdPreloader.isBannerAdReady(activity, code);
                case 3:
                    return AdPreloader.hasFullscreenVideoAd(activity, code);
                case 4:
                    return AdPreloader.isDialogAdReady(activity, code);
                case 5:
                    return AdPreloader.isFeedAdReady(activity, code);
                case 6:
                    return AdPreloader.isFullAdReady(activity, code);
                default:
                    return false;
            }
        } catch (Throwable t) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + t;
        }
        return false;
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        // One listener is built before the branch and used by both dialog variants, so the caller
        // sees the same event mapping either way.
        VideoShowListener listener = new VideoShowListener() {
            @Override
            public void onResponse(boolean isVideoFinished, String realShowAdCodeId) {
                if (null != callback) {
                    callback.onResponse(isVideoFinished, realShowAdCodeId);
                }
            }

            @Override
            public void onVideoShow(String showAdCodeId) {
                if (null != callback) {
                    callback.onVideoShow(showAdCodeId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (null != callback) {
                    callback.onVideoSkip();
                }
            }
        };
        // A dialog type of 1 picks the action dialog built from preDesc, number and unit; any
        // other value, including 0, picks the text dialog built from text1 and text2.
        if (adConfig.getDialogType() == 1) {
            AdLauncher.showDialogWithAction(adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getPreDesc(),
                    adConfig.getNumber(),
                    adConfig.getUnit(), listener);
        } else {
            AdLauncher.showDialogWithText(adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getText1(),
                    adConfig.getText2(), listener);
        }
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Mixed video takes priority over fullscreen, and fullscreen over rewarded: with both
        // flags true the mixed path runs, and with neither flag the rewarded path is the default.
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            loadRewardedVideo(adConfig, callback);
        }
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adCode = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdCode();
        // The native adapter builds one loader from the primary and secondary ad codes; a null
        // loader is reported like an invalid config, as onResponse(false, null).
        RewardVideoAd rewardVideo = AdsFacade.getNativeAdapter()
                .createAdLoader(adConfig.getActivity(),adConfig.getAdCode(),
                        adConfig.getAdCode2());
        if (null == rewardVideo) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Events map as click to onAdVideoBarClick, show to onVideoShow, skip to onVideoSkip and
        // error to onResponse(false, null); isAutoCache is passed as loadRewardVideo's second
        // argument.
        rewardVideo.loadRewardVideo(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onClick() {
                if (null != callback) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdShow(String codeId) {
                if (null != callback) {
                    callback.onVideoShow(codeId);
                }
            }

            @Override
            public void onAdClose(AdShowConfig config) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(config);
                if (null != callback) {
                    // Each close counts as finished (true), with the shown code id taken from the
                    // AdShowConfig, whether or not a skip was reported earlier.
                    callback.onResponse(true, config.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (null != callback) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (null != callback) {
                    callback.onResponse(false, null);
                }
            }
        }, adConfig.isAutoCache());
    }

    @Override
    public void cacheMixVideo(Activity activity, String code, String code2) {
        // The second code is preloaded as a feed ad and the first as a dialog ad, the routines
        // cacheAd uses for styles 5 and 4; the feed preload runs first.
        AdPreloader.preloadFeedAd(activity, code2);
        AdPreloader.preloadDialogAdAt(activity, code);
    }

    @Override
    public void loadInteraction(Activity activity, int adStyleType, String code,
                                QfqInteractionCallback callback) {
        // Both dismiss and error end in onFinish, so the caller gets a finish signal either way
        // but cannot tell the two apart; clicks are not forwarded.
        AdLauncher.dispatchInteractionAd(activity, adStyleType, code, true, new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                if (null != callback) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (null != callback) {
                    callback.onFinish();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (null != callback) {
                    callback.onFinish();
                }
            }
        });
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Unlike the video configs, this AdConfig2 sets the container instead of orientation, and
        // the callback goes to AdLauncher without a wrapper.
        AdLauncher.showInteractionAd(adConfig.getActivity(), new AdConfig2()
                        .setSlotId(adConfig.getAdCode())
                        .setContainer(adConfig.getContainer())
                        .setEnabled(adConfig.isAutoCache())
                        .setCacheable(adConfig.isAutoBackup()),
                callback);
    }

    @Override
    public void loadVideo(Activity activity, int adStyleType, String code, QfqVideoCallback callback) {
        // The QfqVideoCallback is wrapped in VideoCallbackWrapper before it reaches AdLauncher;
        // both of the older-style dialog overloads below wrap it the same way.
        AdLauncher.showAdWithFallback(activity, adStyleType,
                code, new VideoCallbackWrapper(callback));
    }

    @Override
    public void loadVideo(Activity activity, int adStyleType, String code, QfqVideoCallback2 callback) {
        // Show is forwarded as onAdShow and the response as onFinish(isFinishSuccess); the
        // response's code argument is not passed on.
        AdLauncher.showAdWithFallback(activity, adStyleType,
                code, new VideoShowCallback() {
                    @Override
                    public void onVideoShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onResponse(boolean isFinishSuccess, String code) {
                        if (callback != null) {
                            callback.onFinish(isFinishSuccess);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        // On skip the listener registers itself with Measures.setVideoListener,
                        // and the QfqVideoCallback2 hears nothing at that point.
                        Measures.setVideoListener(this);
                    }
                });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adStyleType, String code,
                                    String text1, String text2, QfqVideoCallback callback) {
        // Explicit-argument form of the text dialog branch of the config-based
        // loadVideoWithDialog.
        AdLauncher.showDialogWithText(activity, adStyleType,
                code, text1, text2, new VideoCallbackWrapper(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adStyleType, String code,
                                    String prefix, int targetCount,
                                    String rewardName, QfqVideoCallback callback) {
        // Explicit-argument form of the action dialog branch: prefix, targetCount and rewardName
        // take the places of preDesc, number and unit.
        AdLauncher.showDialogWithAction(activity, adStyleType, code,
                prefix, targetCount, rewardName, new VideoCallbackWrapper(callback));
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String code,
                               QfqCpuAdCallback callback) {
        // The CPU ad callback goes to AdLauncher without a wrapper, like the splash callback.
        AdLauncher.loadCpuAd(activity, container, code, callback);
    }

}
