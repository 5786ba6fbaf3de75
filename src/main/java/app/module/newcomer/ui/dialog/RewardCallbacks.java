package app.module.newcomer.ui.dialog;

import java.util.HashMap;
import java.util.Map;

import adlistener.AdListeners.RewardListener;

/**
 * Listeners of reward result pages, kept by scene until the page reports its result once.
 */
public final class RewardCallbacks {

    private static final Map<String, RewardListener> LISTENERS = new HashMap<>();

    public static synchronized void registerListener(String scene, RewardListener listener) {
        LISTENERS.put(scene, listener);
    }

    public static void reportResult(String scene, String result) {
        RewardListener listener;
        synchronized (RewardCallbacks.class) {
            listener = LISTENERS.remove(scene);
        }
        if (listener != null) {
            listener.onReward(result);
        }
    }
}
