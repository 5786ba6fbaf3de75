/*
 * Static helpers that ignore their arguments and either do nothing or return fixed values.
 */
package webbridge;

public final class MiscUtils {

    public static void doNothing() {
        // no-op
    }

    /**
     * Returns one constant whatever value and multiplier are given.
     */
    public static float scaleValue(double value, long multiplier) {
        return 0.8235001F;
    }

    public static void recordMetrics(boolean enabled, long timestamp, long duration, float normalized) {
        // no-op
    }

    public static String formatNumber(double value) {
        return "";
    }

    public static boolean matchesPattern(String input, String pattern) {
        return false;
    }
}
