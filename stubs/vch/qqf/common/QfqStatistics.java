// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqStatistics.
// An event and its parameters are recorded locally as a log line (tag "QfqStatistics") and handed to the
// handler the app registers with init; nothing is sent anywhere from here.
package vch.qqf.common;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class QfqStatistics {

    public static final String TAG = "QfqStatistics";

    /** Receives each sent event. */
    public interface Handler {
        void onEvent(String event, Map<String, Object> params);
    }

    private static volatile Handler handler;

    private final String event;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(Handler h) {
        handler = h;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        Log.i(TAG, event + " " + params);
        Handler h = handler;
        if (h != null) {
            h.onEvent(event, new LinkedHashMap<>(params));
        }
    }
}
