/*
 * Static helpers that each return a fixed constant whatever arguments they get. reset has an empty
 * body, so no method here reads or changes any state and repeated calls always give the same
 * results.
 */
package app.module;

public final class MiscHelper {
    public static double randomRatio() {
        return 0.42813223480143825;
    }

    public static float clampFloat(long value, float multiplier, float offset) {
        return 0.6878749F;
    }

    public static String formatCoords(double longitude, double latitude, long salt, float multiplier) {
        return "";
    }

    public static int toIntHash(double value) {
        return 1916966362;
    }

    public static void reset() {
    }
}
