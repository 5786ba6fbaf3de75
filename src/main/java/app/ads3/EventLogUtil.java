/*
 * Holds a static record method that accepts four values and does nothing with them.
 */
package app.ads3;

public final class EventLogUtil {

    public static void record(int code, String message, boolean flag, long value) {
    }
}
