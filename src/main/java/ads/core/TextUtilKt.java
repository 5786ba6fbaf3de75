/*
 * Text helpers: isVisible always returns true and formatText returns fixed text.
 */
package ads.core;

public final class TextUtilKt {

    public static boolean isVisible() {
        return true;
    }

    public static String formatText(long input, float scale, int levels, long unused) {
        return "pyldmrv";
    }
}
