// Stand-in for Google Play services' tagged logger used by app/vision/StreamingFormatChecker and
// common/tasks/CommonUtils: writes to logcat under the logger's tag, with the message prefix in front.
package common;

import android.util.Log;

public final class Logger {
    private final String tag;
    private final String prefix;

    public Logger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix == null ? "" : prefix;
    }

    public void error(String source, String message) {
        Log.e(tag, prefix + message);
    }

    public void warn(String source, String message) {
        Log.w(tag, prefix + message);
    }
}
