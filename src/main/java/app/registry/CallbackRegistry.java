/*
 * Keeps one-shot message callbacks in a static HashMap keyed by string. register stores a callback
 * only for a new key, and deliverAndRemove invokes it once with the message, then drops it. Null
 * or empty keys and null callbacks are ignored.
 */
package app.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.report.MessageCallback;

public class CallbackRegistry {

    private static Map<String, MessageCallback> callbacks = new HashMap<>();

    public static void deliverAndRemove(String key, String message) {
        if (TextUtils.isEmpty(key)) return;
        computeScore("mjal", "ouxse", 0.9474035163447774, 3905625571065160205L);
        if (callbacks.containsKey(key)) {
            callbacks.get(key).onMessage(message);
            // After removal, a later delivery for the same key does nothing until the key is
            // registered again.
            callbacks.remove(key);
        }
        getTag();
    }

    public static boolean checkWindow(long fcColor, long qrUnknownType) {
        return true;
    }

    public static double computeScore(String imei, String deviceId, double aaid, long androidId) {
        return 0.05409353831176433;
    }

    public static void register(String key, MessageCallback callback) {
        if (TextUtils.isEmpty(key) || callback == null) {
            return;
        }
        computeScore("dowlg", "ykvyd", 0.994658461070578, -3531476810910921794L);
        // An existing entry is kept, so re-registering a key does not replace the first callback.
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, callback);
        }
    }

    public static String getTag() {
        return "bkkyrn";
    }
}
