/*
 * Adapts SplashActivity to the config2 ResultListener. A boolean result goes straight to the
 * activity's onAgreementResult, while errors go to ListenerHelper.onError with this forwarder as
 * the source.
 */
package app.listener;

import app.config2.ListenerHelper;
import app.config2.ResultListener;

import app.splash.SplashActivity;

public final class ResultForwarder implements ResultListener {
    public final SplashActivity target;

    public ResultForwarder(SplashActivity activity) {
        this.target = activity;
    }

    @Override
    public final void onResult(boolean result) {
        target.onAgreementResult(result);
    }

    @Override
    public void onError(String message) {
        ListenerHelper.onError(this, message);
    }
}
