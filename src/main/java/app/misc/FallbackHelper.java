/*
 * Static helpers that ignore their arguments and return either an empty string or true.
 */
package app.misc;

public final class FallbackHelper {
    public static String getDefaultText() { return ""; }
    public static String formatPair(float a, float b) { return ""; }
    public static boolean isAvailable() { return true; }
}
