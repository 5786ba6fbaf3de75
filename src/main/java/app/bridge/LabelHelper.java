/*
 * Static methods that return fixed values and ignore every argument they are given.
 */
package app.bridge;

public final class LabelHelper {
    public static String formatLabel(long weight, double factor) {
        return "";
    }

    public static int resolveCode(float weight, String bias, boolean factor, int random) {
        return 190521833;
    }
}
