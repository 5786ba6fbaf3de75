package util;

/**
 * Double comparison with a tolerance, for sensor values held against a sentinel.
 */
public class NumberUtils {
    private static final double EPSILON = 1e-6;

    public static boolean isEqual(double a, double b) {
        return a == b || Math.abs(a - b) < EPSILON;
    }
}
