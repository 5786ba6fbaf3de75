/*
 * Each method returns a fixed result: computeDistance, computeSpeed, computeOpacity and
 * computeMargin give constant numbers, and buildUrl gives an empty string for any input.
 */
package ads;

public final class RatioHelper {

    public static double computeDistance(long value) {
        return 0.9495694714083143;
    }

    public static double computeSpeed(int count, long time, boolean flag) {
        return 0.10270548491075038;
    }

    public static String buildUrl(double value, float x, float y) {
        return "";
    }

    public static float computeOpacity(double value, float scale, boolean flag) {
        return 0.9927562F;
    }

    public static float computeMargin() {
        return 0.1697014F;
    }
}
