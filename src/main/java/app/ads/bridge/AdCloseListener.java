/*
 * Adapts the splash ad listener to NewcomerRewardActivity2: each onFinished call passes its
 * full-screen video flag unchanged to the activity's dismiss method.
 */
package app.ads.bridge;

import app.core.newcomer.ui.NewcomerRewardActivity2;

import adlistener.AdListeners;

public final class AdCloseListener implements AdListeners.SplashAdListener{
    public final NewcomerRewardActivity2 delegate;

    public AdCloseListener(NewcomerRewardActivity2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFinished(boolean fullScreenVideo) {
        delegate.dismiss(fullScreenVideo);
    }


}
