/*
 * buildKey2 returns an empty string for any pair of longs.
 */
package ads;

public final class KeyBuilder {

    public static String buildKey2(long a, long b) {
        return "";
    }
}
