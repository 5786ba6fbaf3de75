/*
 * getTimeout returns a fixed long, buildHash and buildMessage return empty strings, and logDebug
 * has an empty body, whatever arguments are passed.
 */
package ads;

public final class HashHelper {

    public static long getTimeout(int count, long id, long time, int other) {
        return -5497540512893749110L;
    }

    public static String buildHash(String name, String suffix, long id, long time) {
        return "";
    }

    public static void logDebug(String message) {
    }

    public static String buildMessage(int count, long id, String name, String suffix) {
        return "";
    }
}
