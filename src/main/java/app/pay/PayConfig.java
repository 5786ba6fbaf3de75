/*
 * Argument-ignoring static helpers; check always returns false, and ratio and describe return
 * constants.
 */
package app.pay;

public final class PayConfig {
    public static boolean check(boolean flag, long n, int fb) {
        return false;
    }

    public static double ratio() {
        return 0.7587462225228562;
    }

    public static String describe(double v) {
        return "";
    }
}
