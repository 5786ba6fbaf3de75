/*
 * CacheManager subclass whose onReady does nothing. FloatingViewManager's URL handler forwards
 * onUrlRequest and onUrlLoading to it, so those calls fall back on the inherited CacheManager
 * behaviour unless a subclass overrides them. Its static methods return fixed values whatever
 * their arguments.
 */
package app.overlay;

import app.cordova.CordovaBridge.CacheManager;

public class TimedCallback extends CacheManager {
    public static float scaleFactor(boolean enabled, int count, float factor) {
        return 0.9250173F;
    }

    public static long offsetFor(String key, int index, long start, long end) {
        return -4834721859102026317L;
    }

    public static boolean isEnabled(String key, float threshold) {
        return true;
    }

    public static int codeFor(long stamp, float factor) {
        return -1921376332;
    }

    public static boolean matches(String first, String second) {
        return false;
    }

    @Override
    public void onReady() {
    }
}
