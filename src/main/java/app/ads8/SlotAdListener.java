/*
 * Does the same job as AdListener for a check-in dialog, but for one named ad slot. The video
 * result goes to onAdFlowResultPublic together with the slot id. Other events go to
 * AdEventCallback with this listener as the source.
 */
package app.ads8;

import adlistener.AdEventCallback;
import adlistener.AdListeners;
import app.module.newcomer.ui.dialog.CheckInDialog;

public final class SlotAdListener implements AdListeners.SplashAdListener {
    public final CheckInDialog target;
    public final String slotId;
    public SlotAdListener(CheckInDialog t, String slot) { target = t; slotId = slot; }
    /**
     * Passing slotId here lets one dialog handle results from several slots through one method.
     */
    @Override public final void onVideoResult(boolean success) { target.onAdFlowResultPublic(slotId, success); }
    @Override public void onAdClicked() { AdEventCallback.onAdClicked(this); }
    @Override public void onSkip() { AdEventCallback.onSkip(this); }
    @Override public void onResponse(boolean success, String message) { AdEventCallback.onResponse(this, success, message); }
    @Override public void onAdShow() { AdEventCallback.onAdShow(this); }
    @Override public void onError(int code, String message) { AdEventCallback.onError(this, code, message); }
}
