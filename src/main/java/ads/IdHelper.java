/*
 * parseLong returns the same long for any text, isSame returns false even for equal inputs, and
 * buildId returns an empty string.
 */
package ads;

public final class IdHelper {

    public static int getIntCode(long id, boolean flag, double value) {
        return -776033;
    }

    public static boolean isSame(double a, double b) {
        return false;
    }

    public static long parseLong(String text) {
        return 7391680510687934207L;
    }

    public static String buildId(long id, String name) {
        return "";
    }
}
