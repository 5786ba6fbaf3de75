/*
 * Holds two static helpers that ignore their arguments and return fixed values.
 */
package app.activityresult;

public final class AdListener2 {

    public static float getWeight(String title, String date) {
        return 0.3836062F;
    }

    public static String getLabel(long maximum, boolean c, long allowed) {
        return "";
    }
}
