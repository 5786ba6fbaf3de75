/*
 * Adapts splash-ad callbacks for a check-in dialog: the video result goes straight to the dialog's
 * onVideoResultPublic. Clicks, skips, responses, shows and errors are passed, with this listener
 * as the source, to the static AdEventCallback handlers.
 */
package app.ads8;

import adlistener.AdEventCallback;
import adlistener.AdListeners;
import app.module.newcomer.ui.dialog.CheckInDialog;

public final class AdListener implements AdListeners.SplashAdListener {
    /**
     * Dialog that receives the video result; fixed at construction.
     */
    public final CheckInDialog target;
    public AdListener(CheckInDialog t) { target = t; }
    @Override public final void onVideoResult(boolean success) { target.onVideoResultPublic(success); }
    @Override public void onAdClicked() { AdEventCallback.onAdClicked(this); }
    @Override public void onSkip() { AdEventCallback.onSkip(this); }
    @Override public void onResponse(boolean success, String message) { AdEventCallback.onResponse(this, success, message); }
    @Override public void onAdShow() { AdEventCallback.onAdShow(this); }
    @Override public void onError(int code, String message) { AdEventCallback.onError(this, code, message); }
}
