/*
 * Adapts rewarded-video callbacks for a reward-result dialog: each response is sent to the
 * dialog's onRewardResult together with the slot id given at construction. Show, skip,
 * reward-verify and bar-click events go to the static AdCallbacks handlers with this listener as
 * the source.
 */
package app.ads8;

import adlistener.AdCallbacks;
import adlistener.AdListeners;
import app.module.newcomer.ui.dialog.RewardResultDialog;

public final class RequestListener implements AdListeners.AdListener2 {
    public final RewardResultDialog target;
    public final String slotId;
    public RequestListener(RewardResultDialog t, String slot) { target = t; slotId = slot; }
    /**
     * The stored slotId goes with every response so the dialog can tell which slot answered.
     */
    @Override public final void onResponse(boolean success, String message) { target.onRewardResult(slotId, success, message); }
    @Override public void onVideoShow(String info) { AdCallbacks.onVideoShow(this, info); }
    @Override public void onVideoSkip() { AdCallbacks.onVideoSkip(this); }
    @Override public void onRewardVerify() { AdCallbacks.onRewardVerify(this); }
    @Override public void onAdVideoBarClick() { AdCallbacks.onAdVideoBarClick(this); }
}
