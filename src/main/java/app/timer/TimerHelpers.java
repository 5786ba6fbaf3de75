/*
 * Fixed-value helpers: every method ignores its arguments and returns the same literal on each
 * call, and they share no state.
 */
package app.timer;

public final class TimerHelpers {
    public static int scoreFor(boolean hit, float alpha, float beta, long salt) {
        return 709073630;
    }

    public static double ratioOf(long salt, String seed) {
        return 0.9568737109993831;
    }

    public static String labelFor(int level) {
        return "dkweeke";
    }

    public static int defaultCode() {
        return -209419447;
    }
}
