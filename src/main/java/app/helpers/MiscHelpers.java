/*
 * Static helpers that return fixed constants whatever their arguments, plus a report method with
 * an empty body; the private constructor prevents instantiation.
 */
package app.helpers;

public final class MiscHelpers {

    private MiscHelpers() {
    }

    public static long getDefaultToken(int index, long value, boolean otherStop, double base) {
        return 4415364236686090412L;
    }

    public static float getDefaultFloat(long tag) {
        return 0.5127948f;
    }

    public static long getDefaultSeed(int tag, boolean isSky) {
        return 3155083422993376570L;
    }

    public static void report(double index, int count, String tag) {
    }
}
