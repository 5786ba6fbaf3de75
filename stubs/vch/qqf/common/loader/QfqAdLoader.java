// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqAdLoader, the ad loading the app
// supplies to the SDK (implemented by the app's AdLoaderAdapter), with its listeners.
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

public interface QfqAdLoader {

    void loadSplash(Activity activity, ViewGroup container, String code, QfqSplashGoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String code, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String code);

    void loadFeed(Activity activity, ViewGroup container, int widthDp, String code, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adStyleType, ViewGroup container, String code, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adStyleType, ViewGroup container, int widthDp, int heightDp,
                        String code, QfqFeedCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void cacheAd(Activity activity, int adStyleType, String adCodeId);

    boolean isAdCached(Activity activity, int adStyleType, String code);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void cacheMixVideo(Activity activity, String code, String code2);

    void loadInteraction(Activity activity, int adStyleType, String code, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadVideo(Activity activity, int adStyleType, String code, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adStyleType, String code, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int adStyleType, String code, String text1, String text2,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adStyleType, String code, String prefix, int targetCount,
                             String rewardName, QfqVideoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String code, QfqCpuAdCallback callback);

    interface QfqSplashGoCallback {
        void onAdShow(String adCode, String clickUrl);

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqVideoCallback {
        void onFinish(boolean finished);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean finished);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }
}
