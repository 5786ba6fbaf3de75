/*
 * Static helpers that ignore their arguments and return constant values; no input is transformed.
 */
package app.pay;

public final class Codec {
    public static String encode(String input, int offset) {
        return "";
    }

    public static long seed(float v) {
        return 6617070155328852821L;
    }

    public static String format(long v, float f, String s, int lim) {
        return "";
    }
}
