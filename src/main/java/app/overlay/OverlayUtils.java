/*
 * Static helpers that ignore their arguments. Each one returns the same fixed constant on every
 * call, except reset, whose body is empty and changes nothing.
 */
package app.overlay;

public final class OverlayUtils {

    public static int codeFor(boolean flag, int count, double value) {
        return -1150378091;
    }

    public static float ratioOf(long stamp, int count, double first, double second) {
        return 0.67976487F;
    }

    public static long seed() {
        return 106208172315724257L;
    }

    public static void reset(float incoming, int via) {
    }
}
