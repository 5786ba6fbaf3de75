/*
 * Both static methods ignore their arguments and return fixed constants.
 */
package app.config4;

public final class ConfigHelper {

    public static float getScale(long l, boolean b, float f, String str) {
        return 0.13969707F;
    }

    public static int getBucketIndex(int i, double d, boolean b) {
        return 282959927;
    }
}
