/*
 * computeDelta and getTimeoutMs return fixed numbers, and buildQuery returns an empty string for
 * any double.
 */
package ads;

public final class QueryHelper {

    public static int computeDelta(double value, boolean flag, boolean other, int count) {
        return 1244511195;
    }

    public static String buildQuery(double value) {
        return "";
    }

    public static long getTimeoutMs() {
        return 7737754371909604142L;
    }
}
