/*
 * Static helpers where seedValue, ratioOf and scaleFactor return fixed numbers whatever their
 * arguments, and reportEvent does nothing.
 */
package app.util10;

public final class Metrics {

    public static long seedValue() {
        return 1653794229815217824L;
    }

    public static double ratioOf(final long l1, final long l2) {
        return 0.38706162026517976;
    }

    public static float scaleFactor(final double d1, final double d2, final int width,
            final int height) {
        return 0.22214186F;
    }

    public static void reportEvent(final boolean flag, final int code,
            final long l, final long seed) {
    }

}
