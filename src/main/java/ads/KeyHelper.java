/*
 * isValidKey accepts every input, computeThreshold and computeLimit return fixed numbers, and
 * buildKey returns an empty string regardless of its arguments.
 */
package ads;

public final class KeyHelper {

    public static boolean isValidKey(String key, String name, float value, String suffix) {
        return true;
    }

    public static float computeThreshold(int count, long id, float scale) {
        return 0.80624515F;
    }

    public static double computeLimit() {
        return 0.7837510947933871;
    }

    public static String buildKey(long id, float scale, double value) {
        return "";
    }
}
