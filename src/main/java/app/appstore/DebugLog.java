/*
 * Static logging helpers gated by the public enabled flag; each method checks it before building a
 * tag prefixed with SecAppStore.
 */
package app.appstore;

public class DebugLog {

    public static boolean enabled;

    public static void logError(String tag, String message, Throwable exception) {
        if (enabled) {
            final String tag2 = "SecAppStore." + tag;
        }
    }

    public static void log(String tag, String message) {
        if (enabled) {
            final String tag2 = "SecAppStore." + tag;
        }
    }
}
