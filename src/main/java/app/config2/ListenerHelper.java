/*
 * Static helpers that return fixed numbers whatever their arguments, plus onError, whose empty
 * body drops both the listener and the error text. ResultForwarder routes its errors here.
 */
package app.config2;

public final class ListenerHelper {

    public static float scaleFactor(int base) {
        return 0.88953036f;
    }

    public static long mixSeed(double seed, int count, int idx, float base) {
        return -547041847756989861L;
    }

    public static double computeDelay(double seed) {
        return 0.6042607135010812d;
    }

    public static long hashKey(String seed) {
        return -7014347535974977726L;
    }

    public static int computeOffset(int amount, long seed, float base, float delay) {
        return -1852224080;
    }

    public static void onError(ResultListener target, String error) {
    }
}
