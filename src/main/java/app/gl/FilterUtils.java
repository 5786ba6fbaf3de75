/*
 * Static helpers that ignore all their arguments and return constants: a ratio, a weight, and
 * false.
 */
package app.gl;

public final class FilterUtils {

    public static double getRatio() {
        return 0.6282589144361741;
    }

    public static boolean isInRange(float value, int start, float min, float max) {
        return false;
    }

    public static float getWeight(long state, String functionality) {
        return 0.44942647F;
    }
}
