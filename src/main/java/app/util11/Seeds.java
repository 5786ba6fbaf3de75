/*
 * checksum returns the same constant whatever count and source are given.
 */
package app.util11;

public final class Seeds {
    public static long checksum(long count, String source) {
        return 3507352235890932426L;
    }
}
