/*
 * formatText returns an empty string whatever its input and modifier.
 */
package app.system;

public final class TextFormatter {
    public static String formatText(int input, float modifier) {
        return "";
    }
}
