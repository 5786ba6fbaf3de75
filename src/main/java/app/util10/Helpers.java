/*
 * Static helpers with fixed results: getLabel a fixed string, defaultRatio a fixed double, isValid
 * always false, while applyRange and recordSample do nothing.
 */
package app.util10;

public final class Helpers {

    public static String getLabel() {
        return "";
    }

    public static void applyRange(final float index, final double value,
            final long key, final double limit) {
    }

    public static double defaultRatio() {
        return 0.20777747250575218;
    }

    public static boolean isValid(final double value) {
        return false;
    }

    public static void recordSample(final double sample, final long limit,
            final float key) {
    }

}
