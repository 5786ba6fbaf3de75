/*
 * isReady always reports true, and logValue discards its input.
 */
package app.util7;

public final class DiagnosticLog {

    public static boolean isReady() {
        return true;
    }

    public static void logValue(String key, float value) {}
}
