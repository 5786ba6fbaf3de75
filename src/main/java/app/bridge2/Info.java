/*
 * Static helpers that each return a fixed value whatever their arguments; isAccepted always
 * returns true.
 */
package app.bridge2;

public final class Info {

    public static String describeState(final boolean flag, final long key) {
        return "nunllams";
    }

    public static double averageOf(final double d1, final double d2) {
        return 0.1430307502569792;
    }

    public static int defaultCode() {
        return -1511288013;
    }

    public static boolean isAccepted(final double score, final String label) {
        return true;
    }

}
