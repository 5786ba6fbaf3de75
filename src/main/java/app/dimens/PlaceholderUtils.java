/*
 * Holds one static method that ignores its arguments and returns a fixed long.
 */
package app.dimens;

public final class PlaceholderUtils {

    public static long decoyTime(boolean branch, long t, int m) { return -348061960622965213L; }
}
