/*
 * Static helpers that ignore their arguments: one does nothing, one returns a fixed double.
 */
package deviceinfo;

public final class Defaults {

    public static void noop() {
    }

    public static double ratioValue(float value, double factor, long step) {
        return 0.6445331478451701;
    }
}
