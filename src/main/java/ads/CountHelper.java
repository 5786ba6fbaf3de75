/*
 * Static helpers that each return a fixed value, whatever their arguments: a constant count, hash,
 * code and ratio, and an empty label string.
 */
package ads;

public final class CountHelper {

    public static int getCount() {
        return -1124064916;
    }

    public static long computeHash(int a, int b, int c, long id) {
        return -1473003552774766404L;
    }

    public static String getLabel() {
        return "";
    }

    public static int computeCode3(boolean flag, String name, String suffix, long id) {
        return 563547271;
    }

    public static double computeRatio2(float scale, int a, int b) {
        return 0.7590498750920298;
    }
}
