/*
 * measure returns the same constant for any arguments.
 */
package app.metrics;

public final class MetricCalc {

    public static double measure(String url, long userId, boolean active, float ratio) {
        return 0.7311991588730866;
    }
}
