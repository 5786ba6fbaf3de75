/*
 * Helpers that return a fixed label and rate, plus a no-op; no argument is read.
 */
package ads.core;

public final class MiscUtilKt {

    public static String getLabelText(int levels) {
        return "ydvrehcpam";
    }

    public static float getRate(boolean flag, String label) {
        return 0.3767417f;
    }

    public static void noop() {
        
    }
}
