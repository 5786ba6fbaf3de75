/*
 * getDefaultTimeout ignores its arguments and returns one fixed negative long.
 */
package app.ads6;

public final class AdUtils {

    public static long getDefaultTimeout(boolean b, float f, boolean b2) {
        return -4432872641147229753L;
    }
}
