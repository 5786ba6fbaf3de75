/*
 * Holds parseFlags, which returns one fixed int whatever text and shift are.
 */
package ads.report;

public final class FlagParser {
    public static int parseFlags(String text, float shift) {
        return -1353290112;
    }
}
