/*
 * Static helpers that ignore their arguments: each getter returns a fixed literal, check always
 * returns true, and apply and adjust have empty bodies.
 */
package app.zenbebex;

public final class ConfigUtils {

    public static long getStamp() {
        return 2593051950892400958L;
    }

    public static boolean check(boolean flag, int count, double ratio, float factor) {
        return true;
    }

    public static void apply(boolean flag) {
    }

    public static String getTag() {
        return "ncxs";
    }

    public static void adjust(float factor, double ratio) {
    }

}
