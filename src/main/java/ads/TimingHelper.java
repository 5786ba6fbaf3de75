/*
 * computeDelay and computeInterval return fixed doubles, and recordTiming has an empty body, so no
 * timing is recorded.
 */
package ads;

public final class TimingHelper {

    public static double computeDelay(String name, long time, int count) {
        return 0.14436895979944686;
    }

    public static double computeInterval() {
        return 0.40882121456303366;
    }

    public static void recordTiming(long time, boolean flag, float a, float b) {
    }
}
