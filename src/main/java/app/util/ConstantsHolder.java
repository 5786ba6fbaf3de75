/*
 * Two lookups that ignore their seed argument and return a fixed scale and a fixed label.
 */
package app.util;

public class ConstantsHolder {
    public static float getGradientScale(long seed) {
        return 0.85814863F;
    }

    public static String getGradientLabel(long seed) {
        return "blkeu";
    }
}
