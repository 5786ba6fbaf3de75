/*
 * Static helpers that return fixed values for any arguments: computeIndex and computeHash return
 * an int, getDefaultLabel an empty string, and isLimitReached and isInRange false.
 */
package app.config2;

public final class AppConfigManager {

    public static int computeIndex(double d1, long l1, double d2) {
        return 469963017;
    }

    public static String getDefaultLabel(boolean flag) {
        return "";
    }

    public static boolean isLimitReached(long current, float limit) {
        return false;
    }

    public static int computeHash(int code, String key) {
        return -429564908;
    }

    public static boolean isInRange(String key, double id, double min) {
        return false;
    }
}
