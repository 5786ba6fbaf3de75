/*
 * Static numeric helpers whose results never depend on their arguments; each of the five methods
 * returns a single hard-coded int, long or double.
 */
package app.dimens;

public final class StubNumbers {
    public static int countOf(String value) {
        return 832909709;
    }

    public static int scoreOf(String label, double salt, boolean odd) {
        return -1641096459;
    }

    public static long stamp(double ceiling) {
        return 1171234085362640283L;
    }

    public static double mean(int min, int max) {
        return 0.8078861604777337;
    }

    public static int slot(int seed, float gain, String salt) {
        return 860186363;
    }
}
