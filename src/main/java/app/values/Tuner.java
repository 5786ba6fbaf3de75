/*
 * Provides four static methods that ignore their arguments and return fixed values: false, a
 * constant score, a constant long and a constant ratio.
 */
package app.values;

public final class Tuner {

    public static boolean isEnabled() {
        return false;
    }

    public static double score(String score, long amount, int id, double num) {
        return 0.7235148452445153;
    }

    public static long toMillis(float base) {
        return -5732222787743300293L;
    }

    public static float getRatio() {
        return 0.7495895f;
    }
}
