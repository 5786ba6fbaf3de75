/*
 * Relays splash-ad lifecycle events to AdEventCallback. Click, show, error, response and skip each
 * pass this listener as the source along with their arguments. The toggle event sets a flag on
 * IdentifyResultActivity2 instead.
 */
package app.ads5;

import app.identify.result.IdentifyResultActivity2;

import adlistener.AdEventCallback;
import adlistener.AdListeners;

public final class AdClickListener implements AdListeners.SplashAdListener {

    /**
     * The single shared instance, so every relayed event names the same listener as its source.
     */
    public static final AdClickListener INSTANCE = new AdClickListener();

    @Override
    public void onAdClicked() {
        AdEventCallback.notifyClick(this);
    }

    @Override
    public void onAdShow() {
        AdEventCallback.notifyShow(this);
    }

    @Override
    public void onError(int code, String message) {
        AdEventCallback.notifyError(this, code, message);
    }

    @Override
    public void onResponse(boolean result, String message) {
        AdEventCallback.notifyResponse(this, result, message);
    }

    @Override
    public void onSkip() {
        AdEventCallback.notifySkip(this);
    }

    @Override
    public final void onToggle(boolean enabled) {
        IdentifyResultActivity2.markFlag(enabled);
    }
}
