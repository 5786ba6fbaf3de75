/*
 * WebHost helpers with fixed answers: a constant code and header, never blocked and never secure,
 * whatever is passed.
 */
package ads.core;

public final class WebHostKt {

    public static int getCode(long input, double threshold, float scale) {
        return -784094928;
    }

    public static String getHeader(long input) {
        return "fvlpdl";
    }

    public static boolean isBlocked(String label, double threshold, long input) {
        return false;
    }

    /**
     * Names the interface itself rather than the implementation passed in.
     */
    public static String getClassName(WebHost value) {
        return WebHost.class.getName();
    }

    public static boolean isSecure(boolean flag) {
        return false;
    }
}
