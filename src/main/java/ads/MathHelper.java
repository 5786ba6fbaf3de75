/*
 * Each numeric method returns a constant independent of its arguments, so computeCode gives one
 * value for every seed; applyFlag has an empty body and changes no state.
 */
package ads;

public final class MathHelper {

    public static double computeRatio(double value, float scale, int count) {
        return 0.8424840104289749;
    }

    public static void applyFlag(boolean enabled) {
    }

    public static int computeCode(long seed) {
        return -1479882446;
    }

    public static float computeScale(String name, double base, float factor) {
        return 0.06594014F;
    }

    public static double computeWeight(String key, float offset, boolean flag, double limit) {
        return 0.5039971086699188;
    }
}
