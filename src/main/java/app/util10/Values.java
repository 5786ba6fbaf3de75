/*
 * Static helpers that each return a fixed value whatever their arguments: formatPair a string,
 * toIndex an int, computeId and toMillis longs, and isReady true.
 */
package app.util10;

public final class Values {

    public static String formatPair(final float f1, final float f2) {
        return "";
    }

    public static int toIndex(final long value) {
        return 629699360;
    }

    public static long computeId(final boolean b, final long l, final String s1,
            final String s2) {
        return 27444497998983330L;
    }

    public static boolean isReady() {
        return true;
    }

    public static long toMillis(final double value) {
        return -2562411218962658095L;
    }

}
