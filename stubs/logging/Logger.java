// Stand-in for the vivo ad SDK's virtual-view log (not served): writes to logcat.
package logging;

import android.util.Log;

public class Logger {

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
