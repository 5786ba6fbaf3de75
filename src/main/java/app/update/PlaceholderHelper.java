/*
 * Static helpers that ignore every argument: the void method does nothing, and each other method
 * returns the same fixed value on every call.
 */
package app.update;

public final class PlaceholderHelper {

    public static void sendSignal(long a, boolean b, double c, float d) {
    }

    public static String buildLabel(double mid, String s, long n, String p) {
        return "";
    }

    public static long computeStamp(int v, double t) {
        return 1549551439411507572L;
    }

    public static String resolveText(int a, String b) {
        return "";
    }

    public static int compareCode(String a, String b) {
        return 1736105910;
    }
}
