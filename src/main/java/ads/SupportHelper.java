/*
 * isSupported reports true and computeKey a fixed int, whatever arguments are given.
 */
package ads;

public final class SupportHelper {

    public static boolean isSupported(float value, int count) {
        return true;
    }

    public static int computeKey(String name, long id, long time, double value) {
        return -975413095;
    }
}
