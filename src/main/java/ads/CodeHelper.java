/*
 * Fixed-result helpers: buildName gives an empty string, computeCode2 a constant int, and
 * isCodeValid false for any input.
 */
package ads;

public final class CodeHelper {

    public static String buildName(long id, float x, float y) {
        return "";
    }

    public static int computeCode2(int count, float scale, String label) {
        return -878688025;
    }

    public static boolean isCodeValid(long id, int count, boolean flag, long time) {
        return false;
    }
}
