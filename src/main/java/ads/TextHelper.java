/*
 * computeTiming, computeSize and computeAlpha return constants, so computeSize ignores width and
 * height; buildText returns an empty string.
 */
package ads;

public final class TextHelper {

    public static long computeTiming(float ratio, String label, long delay, float scale) {
        return -4120508862625692412L;
    }

    public static String buildText(long id, int count, boolean flag) {
        return "";
    }

    public static int computeSize(long id, float width, float height) {
        return -821547283;
    }

    public static double computeAlpha() {
        return 0.09698585017272066;
    }
}
