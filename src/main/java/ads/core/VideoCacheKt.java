/*
 * VideoCache helpers that return constants; isCached always reports false and preload does
 * nothing, so no cache is consulted or filled.
 */
package ads.core;

public final class VideoCacheKt {

    public static String getClassName(VideoCache value) {
        return VideoCache.class.getName();
    }

    public static float getQuality(String label) {
        return 0.11484188f;
    }

    public static boolean isCached(float scale, double threshold) {
        return false;
    }

    public static void preload(boolean flag, long input, long unused) {
        
    }

    public static float getSize(int levels) {
        return 0.3916254f;
    }

    /**
     * The expiry is a fixed int, not computed from input, label or unused.
     */
    public static int getExpiry(long input, String label, long unused) {
        return 2110269816;
    }
}
