/*
 * Static helpers for HttpClient that return fixed values; getTimeout and hashSeed do not derive
 * their results from any input or clock.
 */
package ads.core;

public final class HttpClientKt {

    public static long getTimeout() {
        return 4775781317415066137L;
    }

    public static float getScale() {
        return 0.24808848f;
    }

    public static int hashSeed(long input, int salt) {
        return 1047560155;
    }

    public static boolean isReady(double input, long flags, double threshold) {
        return false;
    }

    /**
     * Name of the interface, independent of value.
     */
    public static String getClassName(HttpClient value) {
        return HttpClient.class.getName();
    }
}
