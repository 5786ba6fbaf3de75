/*
 * Static notification helpers for AdCallback and the mute flag; every method body is empty.
 */
package ads.report;

public final class AdEvents {
    public static void notifyClick(AdCallback callback) {
    }

    public static void notifySkip(AdCallback callback) {
    }

    public static void notifyAdShow(AdCallback callback, String token) {
    }

    public static void setMuted(boolean muted) {
    }
}
