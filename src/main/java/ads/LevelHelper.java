/*
 * Fixed-result helpers: isSet reports false and isActive true for any input, computeOffset and
 * computeLevel return constants, and buildCode returns an empty string.
 */
package ads;

public final class LevelHelper {

    public static String buildCode(int count, boolean flag) {
        return "";
    }

    public static boolean isSet(long id, int count) {
        return false;
    }

    public static long computeOffset(float value, String name, long id) {
        return -1245702511418272495L;
    }

    public static boolean isActive(int count) {
        return true;
    }

    public static int computeLevel(boolean flag, String name, boolean other) {
        return -1541803752;
    }
}
