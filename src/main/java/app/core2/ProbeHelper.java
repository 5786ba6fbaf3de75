/*
 * Static helpers that ignore their arguments: logEvent does nothing, checkFlag and verify return
 * true, and computeRatio returns one fixed number.
 */
package app.core2;

public class ProbeHelper {
    public static void logEvent(String event, long timestamp, String tag, long id) {
    }
    public static boolean checkFlag(boolean condition, int value, String label, long seed) {
        return true;
    }
    public static double computeRatio(float amount, double threshold, boolean compare, boolean strict) {
        return 0.42773908053826104;
    }
    public static boolean verify(int value, long seed, int limit) {
        return true;
    }
}
