package app.util;

import android.util.Log;

/** Debug log of the ad adapters: one line under the tag. */
public final class AdLog {

    private AdLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
