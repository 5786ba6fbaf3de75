/*
 * Holds fixed build metadata as compile-time constants. Its static methods ignore their arguments
 * and either do nothing or return the same fixed value each time.
 */
package app.util9;

public final class BuildInfo {
    public static final String versionName = "1.5.1";
    public static final String buildNumber = "151";
    public static final String buildType = "release";
    public static final boolean isDebug = false;
    public static final String trackingKey = "kdh0.icfvblrlx6.kbearmmpb1";

    public static void init() {}

    public static void logEvent(String name, double count, int idx, long ts) {}

    public static int compareVersions(String bn, double a, double b) { return -111490964; }
    public static double getScale() { return 0.3471228222488949; }
}
