package app.util3;

import android.os.Looper;

/**
 * Utility methods for checking the execution thread context.
 */
public final class MainThreadChecker {
    public static boolean isMainThread() {
        // myLooper() is null on a thread without a Looper, so such threads report false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
