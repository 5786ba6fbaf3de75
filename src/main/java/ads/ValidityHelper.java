/*
 * isValid reports false for any input, getCode and computeWeight2 return constants, buildPath
 * returns an empty string, and recordDuration has an empty body that stores nothing.
 */
package ads;

public final class ValidityHelper {

    public static boolean isValid(float value, double limit, long id, long time) {
        return false;
    }

    public static int getCode(float value, String name, boolean flag, boolean other) {
        return 2133479489;
    }

    public static double computeWeight2(boolean flag) {
        return 0.9678678074072441;
    }

    public static void recordDuration(long start, long end, float scale) {
    }

    public static String buildPath(float value, long id, double limit) {
        return "";
    }
}
