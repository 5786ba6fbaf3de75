/*
 * Static helpers that ignore their arguments: both string methods return "", and logNothing does
 * nothing.
 */
package app.bridge;

public final class TextHelpers {

    public static String toBlankText(double value, int count, boolean flag, float noise) {
        return "";
    }

    public static void logNothing(String value) {
    }

    public static String toPlaceholderText(int length) {
        return "";
    }
}
