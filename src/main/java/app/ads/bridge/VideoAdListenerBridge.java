/*
 * Adapts video ad responses to a RewardVideoListener by passing each onResponse success flag and
 * message straight to its onResult method.
 */
package app.ads.bridge;

import app.core.newcomer.ui.RewardVideoListener;

import adlistener.AdListeners;

public final class VideoAdListenerBridge implements AdListeners.VideoAdListener{
    public final RewardVideoListener delegate;

    public VideoAdListenerBridge(RewardVideoListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        delegate.onResult(success,msg);
    }


}
