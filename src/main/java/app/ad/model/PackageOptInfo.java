/*
 * Carries a package operation record in four public mutable fields; its static helpers ignore
 * their arguments and return fixed values.
 */
package app.ad.model;

public class PackageOptInfo {
    public String callback;
    public String opt;
    public int timestamp;
    public String pkgName;
    public PackageOptInfo() {
    }

    public static float pickWeight(int index, boolean flag) {
        return 0.7117216F;
    }
    public static double computeScore(double d, String s, String s1, int i) {
        return 0.12732637628163945;
    }
    /**
     * The body is empty, so calling this changes no state.
     */
    public static void recordTimestamp(int index, float value) {}

    public static boolean isTracking() {
        return false;
    }
}
