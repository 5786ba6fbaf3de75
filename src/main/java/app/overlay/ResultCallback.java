/*
 * Adapts ResultListener to FloatingViewManager. onResult passes the boolean and the stored
 * TimedCallback to handleResult, so true leads to showOverlay installing the URL handler and false
 * does nothing. onError hands the message to ListenerHelper.onError along with this callback.
 */
package app.overlay;

import app.config2.ListenerHelper;
import app.config2.ResultListener;

public final class ResultCallback implements ResultListener {
    public final FloatingViewManager overlay;
    public final TimedCallback listener;

    public void onError(String message) {
        ListenerHelper.onError(this, message);
    }

    public final void onResult(boolean result) {
        overlay.handleResult(listener, result);
    }

    public ResultCallback(FloatingViewManager floatingViewManager, TimedCallback timedCallback) {
        overlay = floatingViewManager;
        listener = timedCallback;
    }

}
