/*
 * Adapts the splash ad listener to RewardLoadingActivity: each onRetry call passes its full-screen
 * video flag unchanged to the activity's handleRewardFlag method.
 */
package app.ads.bridge;

import app.core.newcomer.ui.RewardLoadingActivity;

import adlistener.AdListeners;

public final class AdEventBridge implements AdListeners.SplashAdListener{
    public final RewardLoadingActivity delegate;

    public AdEventBridge(RewardLoadingActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onRetry(boolean fullScreenVideo) {
        delegate.handleRewardFlag(fullScreenVideo);
    }


}
