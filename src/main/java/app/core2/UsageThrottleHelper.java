/*
 * Static helpers with fixed results: isEnabled always returns true, the three getters return
 * constants no matter what arguments they get, and apply has an empty body.
 */
package app.core2;

public class UsageThrottleHelper {

    public static boolean isEnabled() {
        return true;
    }

    public static double getRatio(int index, boolean flag) {
        return 0.5924720032158487;
    }

    public static long getOffset(long start, long end, float scale) {
        return 8493758265256889583L;
    }

    public static void apply(double value, int index) {
    }

    public static int getIndex(boolean flag, String key, long offset, int index) {
        return 1471681171;
    }
}
