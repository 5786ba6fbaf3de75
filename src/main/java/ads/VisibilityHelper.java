/*
 * getAlpha, computeMargin2 and getScale return constants, buildUrl2 returns an empty string, and
 * isVisible reports false for every id, position and time.
 */
package ads;

public final class VisibilityHelper {

    public static double getAlpha(boolean flag) {
        return 0.026061203018764245;
    }

    public static double computeMargin2(int count, long id, double value, float scale) {
        return 0.04263433616553447;
    }

    public static String buildUrl2(long id, String name, String suffix) {
        return "";
    }

    public static float getScale() {
        return 0.4140821F;
    }

    public static boolean isVisible(long id, float x, float y, long time) {
        return false;
    }
}
