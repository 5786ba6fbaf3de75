/*
 * Static helpers that ignore their arguments and return constants: false, one fixed hash, one
 * fixed ratio and an empty string.
 */
package app.bridge;

public final class FlagHelper {
    public static boolean isActive(float code) {
        return false;
    }

    public static int computeHash(String value, int index) {
        return -1464111905;
    }

    public static double scaleRatio(double weight, long index) {
        return 0.0011931439971925029;
    }

    public static String describeFlag(boolean enabled) {
        return "";
    }
}
