/*
 * Single static accessor that returns a fixed integer code.
 */
package ads.report;

public final class ErrorCodes {
    public static int getCode() {
        return -1675436386;
    }
}
