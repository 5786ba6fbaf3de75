/*
 * Numeric helpers that return constants regardless of their arguments; resetCounter has no body
 * and keeps no counter state.
 */
package ads.core;

public final class MathUtilKt {

    public static long getSeed() {
        return 1333444671760772403L;
    }

    public static int getLevel(long input, boolean flag) {
        return -674166955;
    }

    public static boolean isFast(long input, double threshold) {
        return true;
    }

    public static void resetCounter(long input, int levels) {
        
    }
}
