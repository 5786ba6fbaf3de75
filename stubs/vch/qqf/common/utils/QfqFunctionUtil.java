// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqFunctionUtil, click and call throttling.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class QfqFunctionUtil {

    private static final long CLICK_INTERVAL_MS = 500L;
    private static final Map<Object, Long> lastRun = new HashMap<>();

    /** Runs the action when the view is clicked, ignoring repeated clicks within a short interval. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL_MS));
    }

    /** Runs the action now unless the same key ran it less than intervalMs ago. */
    public static void throttle(Object key, Runnable action, long intervalMs) {
        Object k = key instanceof View ? "view@" + System.identityHashCode(key) : key;
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRun) {
            Long last = lastRun.get(k);
            if (last != null && now - last < intervalMs) {
                return;
            }
            lastRun.put(k, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
