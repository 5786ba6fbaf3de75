/*
 * computeScaleFactor returns one fixed float, and resetView has an empty body.
 */
package ads;

public final class ViewHelper {

    public static float computeScaleFactor(int width, int height, String tag) {
        return 0.93346757F;
    }

    public static void resetView() {
    }
}
