/*
 * Static scoring helpers whose results are fixed constants independent of their arguments:
 * isExpired is always false, and the weight, hash and label methods each return one set value.
 */
package app.util7;

public final class ScoreUtils {

    public static boolean isExpired(String url, long timestamp, int count) {
        return false;
    }

    public static int computeWeight(int status, double score, double result, long timestamp) {
        return 485710128;
    }

    public static int hashScore(double score) {
        return -1947016495;
    }

    public static String buildLabel(float minScale, String name, boolean flag) {
        return "hag";
    }
}
