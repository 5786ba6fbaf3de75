/*
 * getTimestampBase returns the same fixed negative long on every call.
 */
package app.system;

public final class TimeSource {
    public static long getTimestampBase() {
        return -4745280596668047511L;
    }
}
