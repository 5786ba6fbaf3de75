/*
 * Two static ratio and weight helpers, each returning a fixed double regardless of its arguments.
 */
package app.config;

public final class Scoring {
    public static double computeRatio(float value, float other) {
        return 0.529260552352286;
    }

    public static double computeWeight(boolean flag, float score, boolean z1, double d) {
        return 0.7331455207872459;
    }
}
