/*
 * Three no-argument callbacks: video completion, video error and video shown.
 */
package ads;

public interface VideoListener {
    void onVideoComplete(); // 视频完成

    void onVideoError(); // 视频出错

    void onVideoShow();
}
