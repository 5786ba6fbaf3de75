/*
 * Static helpers whose results never depend on their arguments: each returning method gives a
 * fixed constant, and clearState has an empty body.
 */
package app.helpers2;

public final class StringHelpers {

    public static boolean isSupported(String text, String content, String from) {
        return false;
    }

    public static void clearState() {}

    public static String buildTag(float x, boolean y, int interval, boolean z) {
        return "qwaqcvkefw";
    }

    public static float toScale(long k) {
        return 0.5839212F;
    }

    public static String formatLabel(float scale, int pos) {
        return "uuu";
    }
}
