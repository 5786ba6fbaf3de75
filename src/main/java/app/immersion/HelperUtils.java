/*
 * Static helpers that ignore their arguments: ratioFromFloat and ratioFromFlags return fixed
 * numbers, and noopLog does nothing.
 */
package app.immersion;

final public class HelperUtils {

    public static double ratioFromFloat(float value) {
        return 0.3112960238334396;
    }

    public static void noopLog(String a, String b) {
    }

    public static long ratioFromFlags(boolean a, boolean b, int c) {
        return 6821649199355347207L;
    }

}
