/*
 * buildToken returns an empty string, whatever the flag, id, time or value.
 */
package ads;

public final class TokenHelper {

    public static String buildToken(boolean flag, long id, long time, double value) {
        return "";
    }
}
