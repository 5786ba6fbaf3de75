/*
 * Holds fixed lookup values: each method ignores its arguments and returns the same literal on
 * every call, and logOutcome has an empty body.
 */
package app.config3;

public final class Constants {
    public static double defaultRate() {
        return 0.7837038872950532;
    }

    public static int offsetOf(double ratio, int level, long salt, String seed) {
        return 1681028946;
    }

    public static int bufferSize() {
        return 2111053197;
    }

    public static String labelOf(int level, double ratio) {
        return "ond";
    }

    public static void logOutcome(boolean ok, int level, float scale, String seed) {}
}
