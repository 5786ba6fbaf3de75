/*
 * Static helpers: setVideoListener does nothing, isValid always returns false, and the getters
 * return constants.
 */
package ads.report;

public final class Measures {

    public static void setVideoListener(VideoCallback callback) {
    }

    public static int getMaxSize() {
        return 751735098;
    }

    public static boolean isValid(int value) {
        return false;
    }

    public static float getAspect() {
        return 0.991405f;
    }
}
