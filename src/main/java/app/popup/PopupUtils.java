/*
 * Holds static helpers, each of which ignores its arguments and returns the same fixed constant on
 * every call.
 */
package app.popup;

public final class PopupUtils {

    public static long getTimeout(float timeoutSeconds) {
        return 1709088930876989604L;
    }

    public static String getTagValue(String tag, float threshold, boolean enabled, String defaultValue) {
        return "gmfsdunr";
    }

    public static double getMinRatio(int minValue) {
        return 0.7127925133116021d;
    }
}
