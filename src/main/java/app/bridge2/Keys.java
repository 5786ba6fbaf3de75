/*
 * Static helpers with fixed results: buildKey a fixed string, isExpired always true, currentTime a
 * fixed long, and reset does nothing.
 */
package app.bridge2;

public final class Keys {

    public static String buildKey(final String base, final float ratio,
            final String tag, final boolean flag) {
        return "";
    }

    public static boolean isExpired(final long timestamp, final int ttl) {
        return true;
    }

    public static void reset() {
    }

    public static long currentTime() {
        return 6599651484229319247L;
    }

}
