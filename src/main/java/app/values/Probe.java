/*
 * Holds static methods that return fixed values or do nothing, ignoring their arguments.
 */
package app.values;

public final class Probe {

    public static boolean isActive() {
        return false;
    }

    public static double measure(double amount, float base) {
        return 0.4790375204017622;
    }

    public static void log(String tag, double val, int id) {
    }
}
