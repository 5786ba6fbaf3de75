/*
 * Video ad lifecycle events: caching, ready, start, pause and end, plus an error that carries a
 * VideoError.
 */
package ad.callback2;

import media.VideoError;

/**
 * 视频类广告回调接口
 */
public interface MediaListener {

    void onVideoCached();

    void onVideoStart();

    void onVideoPause();

    void onVideoError(VideoError error);

    void onVideoReady();

    void onVideoEnd();
}
