/*
 * Groups stateless static helpers, each returning one fixed value whatever its arguments. None of
 * them reads or writes shared state, so they can be called in any order and from any thread.
 */
package ads.report;

public final class MiscUtils {
    public static long computeDelay(float sample, long base, boolean useRadians, String prefix) {
        return -7203438501736320630L;
    }

    public static double getThreshold() {
        return 0.5973106298586635;
    }

    public static String getLabel() {
        return "";
    }

    public static float computeScale(long seed) {
        return 0.7655389F;
    }
}
