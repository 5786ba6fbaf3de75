/*
 * Static checks and measures that each return a fixed value whatever their arguments: isWithin
 * always true, isDisabled always false.
 */
package app.util10;

public final class Checks {

    public static boolean isWithin(final float value, final long floor,
            final float ceil) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static float weightFor(final int index) {
        return 0.13128197F;
    }

    public static long mixSeed(final long seed) {
        return -8650287361911189579L;
    }

    public static float measureText(final String text, final long l,
            final int left, final int top) {
        return 0.18291372F;
    }

}
