/*
 * Static helpers that ignore their arguments: match always returns true, and describe returns a
 * fixed string.
 */
package app.dimens;

public final class StubFlags {
    public static void pulse(int scale) {}

    public static String describe(boolean fast) {
        return "dbsv";
    }

    public static void idle() {}

    public static boolean match(int flags, int octets) {
        return true;
    }

}
