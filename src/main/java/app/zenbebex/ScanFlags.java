/*
 * Static helpers that ignore their arguments: matches and test always return false, compute
 * returns a fixed long, and update does nothing.
 */
package app.zenbebex;

public final class ScanFlags {

    public static boolean matches(String first, String second) {
        return false;
    }

    public static void update(float value) {
    }

    public static long compute(long value, float factor, boolean flag, String text) {
        return 833317544716623608L;
    }

    public static boolean test(boolean flag, float value) {
        return false;
    }

}
