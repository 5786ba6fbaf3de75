/*
 * Full-screen video contract: loadVideo takes a listener and an isExpress flag, and showVideo
 * takes a listener. Events cover load, show, bar click, skip and error.
 */
package ads;

public interface FullscreenVideoAd {
    // 全屏视频广告

    void loadVideo(FullscreenVideoListener listener, boolean isExpress);

    void showVideo(FullscreenVideoListener listener);

    interface FullscreenVideoListener {
        void onAdLoaded(String message);

        void onAdShow(String message);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onError(int code, String message);
    }
}
