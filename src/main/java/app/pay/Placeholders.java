/*
 * Static helpers that ignore their inputs and return constant label and threshold values.
 */
package app.pay;

public final class Placeholders {
    public static String label(boolean flag) {
        return "";
    }

    public static double threshold() {
        return 0.04090337942870004;
    }
}
