/*
 * Static methods that return fixed values whatever their arguments. The private constructor keeps
 * the class from being instantiated.
 */
package app.ads4;

public final class TextCodec {

    private TextCodec() {}

    public static boolean isEnabled(int value, long seed) {
        return true;
    }

    public static float getRatio(boolean forward) {
        return 0.77284205f;
    }

    public static String decodeLabel(long ignored) {
        return "rtm";
    }

    public static String decodeText(float ignored, String ignored2) {
        return "wvgqpvdigs";
    }
}
