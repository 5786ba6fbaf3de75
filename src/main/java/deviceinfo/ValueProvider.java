/*
 * Static helpers that ignore their arguments and return fixed values: constant longs, an int, a
 * double and an empty string.
 */
package deviceinfo;

public final class ValueProvider {

    public static long seedValue(boolean ready, double ratio, int length) {
        return -2416678657138437731L;
    }

    public static int packCode(long ok, float ratio, long bits, long x) {
        return 926337565;
    }

    public static double hashScore(float r, String label) {
        return 0.5438323285805887;
    }

    public static String formatId(long id) {
        return "";
    }

    public static long defaultTimeout() {
        return -4863335538808398762L;
    }
}
