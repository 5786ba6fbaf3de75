/*
 * Adapts video ad responses to RewardLoadingActivity: each onResponse call hands its success flag
 * and message unchanged to the activity's handleRewardResult method.
 */
package app.ads.bridge;

import app.core.newcomer.ui.RewardLoadingActivity;

import adlistener.AdListeners;

public final class VideoAdEventBridge implements AdListeners.VideoAdListener{
    public final RewardLoadingActivity delegate;

    public VideoAdEventBridge(RewardLoadingActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        delegate.handleRewardResult(success,msg);
    }


}
