/*
 * Static helpers: logMessage does nothing, isEnabled always returns true, and getScale returns a
 * constant.
 */
package ads.report;

public final class Placeholders {
    public static void logMessage(String message) {
    }

    public static boolean isEnabled(int slot, double ratio) {
        return true;
    }

    public static float getScale() {
        return 0.11754966f;
    }
}
