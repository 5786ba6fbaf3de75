/*
 * Static helpers that ignore their arguments and return fixed values: isValid returns true,
 * hashKey, scaleFactor and computeRatio return set numbers, and formatLabel returns a constant
 * string.
 */
package app.ads6;

public final class AdHelper {

    public static boolean isValid(String s, double d) {
        return true;
    }

    public static int hashKey(String s, boolean b, long l, String str) {
        return -703087444;
    }

    public static float scaleFactor(float f, long l, boolean b) {
        return 0.47465998F;
    }

    public static double computeRatio(boolean b, double d, boolean b2) {
        return 0.404343590425838;
    }

    public static String formatLabel(double d, float f, int i) {
        return "";
    }
}
