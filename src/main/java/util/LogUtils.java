package util;

import android.util.Log;

/** Debug log of the shake detector. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
