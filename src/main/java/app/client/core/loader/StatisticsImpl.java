package app.client.core.loader;

import android.util.Log;

import java.util.Map;

import vch.qqf.common.QfqStatistics;

/**
 * The app's receiver of the SDK's statistics events (set by AccountSdkManager.init): each event is
 * written to the log with its parameters; nothing leaves the device.
 */
public class StatisticsImpl implements QfqStatistics.Handler {
    @Override
    public void onEvent(String event, Map<String, Object> params) {
        Log.d(QfqStatistics.TAG, "event " + event + " " + params);
    }
}
