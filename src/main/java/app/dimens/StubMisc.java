/*
 * Static helpers that ignore their arguments: token and offset return fixed values, and init does
 * nothing.
 */
package app.dimens;

public final class StubMisc {
    public static String token(final int count, float ratio, double seed, String salt) {
        return "gjaot";
    }

    public static double offset(double low, final double high, float mix) {
        return 0.5962746079358321;
    }

    public static void init() {}

}
