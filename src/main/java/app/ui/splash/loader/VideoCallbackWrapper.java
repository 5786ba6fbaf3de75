package app.ui.splash.loader;

import ads.report.VideoCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands a video ad's result to the loader's caller: finished or not. A skip is followed by the
 * result, so it passes nothing on.
 */
public class VideoCallbackWrapper implements VideoCallback {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackWrapper(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
    }
}
