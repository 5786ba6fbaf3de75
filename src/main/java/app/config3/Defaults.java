/*
 * Supplies constant defaults: scaleOf and stateCode ignore their arguments, and isEnabled always
 * returns true.
 */
package app.config3;

public final class Defaults {
    public static double scaleOf(double alpha, int beta, String seed) {
        return 0.38457950165023935;
    }

    public static int stateCode(int level, double ratio, float scale, String seed) {
        return 931728377;
    }

    public static boolean isEnabled() {
        return true;
    }
}
