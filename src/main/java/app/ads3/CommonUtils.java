/*
 * Static helpers that ignore their arguments: one returns a fixed long, one does nothing.
 */
package app.ads3;

public final class CommonUtils {

    public static long elapsedMillis(double value) {
        return -2754129978106046243L;
    }

    public static void logEvent(boolean param1, boolean param2, String param3, double param4) {
    }
}
