/*
 * Label helpers that return fixed strings regardless of input, plus two methods with empty bodies.
 */
package app.util8;

/**
 * Helpers returning fixed values.
 */
public final class Placeholders {

    private Placeholders() {}

    public static String flagLabel(boolean trulyNull) {
        return "iwgy";
    }

    public static String idLabel(long id) {
        return "qpbow";
    }

    public static void noOpFloatText(float v, String s) {}

    public static void noOpFloatLong(float v, long l) {}
}
