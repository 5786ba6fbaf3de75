/*
 * Forwards each MediaListener video event to a replaceable delegate, so the receiver can be
 * swapped or cleared without re-registering this object. Every forwarding method checks for a null
 * delegate, so events that arrive before setDelegate, or after the delegate is cleared, are
 * dropped silently. Any Exception thrown by the delegate is caught and its message logged as a
 * warning rather than propagated to the event source.
 */
package ad.callback2;

import com.blankj.utilcode.util.LogUtils;

import media.VideoError;

/**
 * 中间媒体监听器，将回调转发给委托对象
 */
public class DelegatingMediaListener implements MediaListener {

    /**
     * Public and mutable, so it may be set directly or through setDelegate; null means events are
     * discarded.
     */
    public MediaListener delegate;

    @Override
    public void onVideoCached() {
        try {
            if (delegate != null) {
                delegate.onVideoCached();
            }
        } catch (Exception e) {
            // The string concatenation turns a null exception message into the text "null" instead
            // of failing.
            LogUtils.w("CustomMediaListener", "" + e.getMessage());
        }
    }

    /**
     * Progress values are accepted but not forwarded, because MediaListener declares no progress
     * callback.
     */
    public void onVideoProgress(long percent, long duration) {
    }

    /**
     * 视频广告开始播放事件
     */
    @Override
    public void onVideoStart() {
        try {
            if (delegate != null) {
                delegate.onVideoStart();
            }
        } catch (Exception e) {
            LogUtils.w("CustomMediaListener", "" + e.getMessage());
        }
    }

    /**
     * 视频广告暂停事件
     */
    @Override
    public void onVideoPause() {
        try {
            if (delegate != null) {
                delegate.onVideoPause();
            }
        } catch (Exception e) {
            LogUtils.w("CustomMediaListener", "" + e.getMessage());
        }
    }

    /**
     * 视频广告播放结束事件
     */
    @Override
    public void onVideoEnd() {
        try {
            if (delegate != null) {
                delegate.onVideoEnd();
            }
        } catch (Exception e) {
            LogUtils.w("CustomMediaListener", "" + e.getMessage());
        }
    }

    /**
     * 视频广告播放失败事件
     */
    @Override
    public void onVideoError(VideoError err) {
        try {
            if (delegate != null) {
                delegate.onVideoError(err);
            }
        } catch (Exception e) {
            LogUtils.w("CustomMediaListener", "" + e.getMessage());
        }
    }

    public void setDelegate(MediaListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onVideoReady() {
        try {
            if (delegate != null) {
                delegate.onVideoReady();
            }
        } catch (Exception e) {
            LogUtils.w("CustomMediaListener", "" + e.getMessage());
        }
    }
}
