/*
 * Supplies fixed values: each method ignores all its arguments and returns the same constant.
 */
package app.flags;

public final class FlagConstants {

    public static int getBuildCode(float ratio, double value, int number) {
        return 200764300;
    }

    public static String getConfigTag(String text, int number, float ratio, int extra) {
        return "noblsf";
    }

    public static boolean isFlagSet(int flag) {
        return true;
    }

}
