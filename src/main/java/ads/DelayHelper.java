/*
 * Every method here returns a constant and ignores its arguments. checkEnabled reports false for
 * any count and scale, and the numeric methods yield the same number on each call.
 */
package ads;

public final class DelayHelper {

    public static float getFloatValue() {
        return 0.11934394F;
    }

    public static double computeDelay2(int count, float scale) {
        return 0.33762611636910456;
    }

    public static float computeFactor2(double value) {
        return 0.5210544F;
    }

    public static boolean checkEnabled(int count, float scale) {
        return false;
    }

    public static double computeScore(boolean flag, float scale, String name, String suffix) {
        return 0.15318534223351343;
    }
}
