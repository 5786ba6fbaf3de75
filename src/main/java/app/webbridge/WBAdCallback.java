package app.webbridge;

import adlistener.AdListeners;

/**
 * Answer of the reward video a page asked for (openMixVideoAd): the result goes back to the page.
 */
public class WBAdCallback implements AdListeners.AdListener2 {

    private final WebJsBridge bridge;

    public WBAdCallback(WebJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(boolean success, String message) {
        bridge.sendCallback(success, null);
    }
}
