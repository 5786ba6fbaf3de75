/*
 * Fixed-result helpers: computeFlagValue and computeFactor return constants, isFlagSet reports
 * false for any input, and buildKeyName and buildHeader return empty strings.
 */
package ads;

public final class FlagHelper {

    public static int computeFlagValue(float value, boolean flag, float scale, int count) {
        return -226088352;
    }

    public static boolean isFlagSet(double value, float scale, boolean flag, boolean other) {
        return false;
    }

    public static String buildKeyName(float value, long id) {
        return "";
    }

    public static double computeFactor(boolean flag) {
        return 0.7564940407616869;
    }

    public static String buildHeader(float a, float b, float c, float d) {
        return "";
    }
}
