package app.ad;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's analytics entry point. Events are written to the log when tracking is on; nothing is
 * sent over the network (no analytics SDK is built in).
 */
public final class SensorsTracker {
    private static final String TAG = "SensorsTracker";

    private static boolean enabled;
    private static String userId;
    private static boolean userProfileFlag;

    private SensorsTracker() {
    }

    /** Sets tracking up for the given user and then runs {@code onReady}. */
    public static void initSensors(Application application, boolean trackingEnabled, String distinctId, Runnable onReady) {
        enabled = trackingEnabled;
        userId = distinctId;
        if (onReady != null) {
            onReady.run();
        }
    }

    /** The properties every event carries: platform, OS and device. */
    public static JSONObject getPresetProperties2() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$os", "Android");
            properties.put("$os_version", Build.VERSION.RELEASE);
            properties.put("$manufacturer", Build.MANUFACTURER);
            properties.put("$model", Build.MODEL);
        } catch (JSONException ignored) {
        }
        return properties;
    }

    public static void trackEvent2(String eventName, JSONObject properties) {
        if (enabled) {
            Log.d(TAG, eventName + " " + (properties == null ? "{}" : properties.toString()) + " user=" + userId);
        }
    }

    public static void trackInstall() {
        trackEvent2("AppInstall", getPresetProperties2());
    }

    public static void setUserProfile(boolean flag) {
        userProfileFlag = flag;
    }
}
