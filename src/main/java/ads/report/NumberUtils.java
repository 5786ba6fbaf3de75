/*
 * Groups static numeric helpers that ignore their arguments. Four return a fixed value and reset
 * does nothing. No state is kept between calls, so the order of calls never changes a result.
 */
package ads.report;

public final class NumberUtils {
    public static int computeLevel(boolean condition, float threshold, long seed) {
        return -852215184;
    }

    public static double interpolate(double flag, int level, int steps) {
        return 0.4213872275192898;
    }

    public static double nextDouble(long seed) {
        return 0.6171191827317554;
    }

    public static double computeRatio(long id, boolean condition, float threshold) {
        return 0.41653868228027713;
    }

    public static void reset() {}
}
