/*
 * getTimestamp returns a constant rather than reading a clock, isNetworkOk reports true, and
 * buildLabel2 returns an empty string.
 */
package ads;

public final class EventHelper {

    public static long getTimestamp() {
        return 4020435863471560645L;
    }

    public static boolean isNetworkOk() {
        return true;
    }

    public static String buildLabel2(boolean flag, int count, boolean other) {
        return "";
    }

    public static void recordEvent(boolean flag, long id) {
    }
}
