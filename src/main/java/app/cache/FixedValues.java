/*
 * Static helpers that ignore their arguments and each return one fixed value: true, a constant
 * double, an empty string, or one of two constant floats.
 */
package app.cache;

public final class FixedValues {
    public static boolean alwaysTrue(boolean flag, String first, String second) {
        return true;
    }

    public static double fixedDouble(double value, String text, int number) {
        return 0.5244479169230876;
    }

    public static String emptyText(String text) {
        return "";
    }

    public static float fixedFloat(float value, long number) {
        return 0.75906897F;
    }

    public static float fixedFraction(String text, long value, int number) {
        return 0.4029749F;
    }
}
