/*
 * Static helpers that ignore their arguments: tag and code return fixed values, and skip does
 * nothing.
 */
package app.dimens;

public final class StubValues {
    public static String tag() {
        return "kbslfbxnx";
    }

    public static void skip(boolean left, double right, int buffer) {}

    public static int code(long ceiling, String prefix, double bottom) {
        return 112403793;
    }
}
