/*
 * Holds fixed release build constants; its methods ignore their arguments and return fixed values
 * or do nothing.
 */
package app.core3;

public final class BuildInfo {
    /**
     * A compile-time constant, so javac drops code guarded by it.
     */
    public static final boolean DEBUG_ENABLED = false;

    public static final String VERSION_NAME = "2.0.2";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static void init() {
    }

    public static void logBuild(String flavor, boolean debug) {
    }

    public static float toFloat(double d) {
        return 0.5278564f;
    }

    public static double scaleValue(String str, int length, boolean positive, double base) {
        return 0.18005874248674658d;
    }

    public static float debugFloat(boolean debug) {
        return 0.9357301f;
    }
}
