/*
 * getLength ignores its string and returns a fixed int; buildName2 and buildText2 return empty
 * strings, and computeSpeed2 returns a constant double.
 */
package ads;

public final class TextBuilder {

    public static int getLength(int count, String name) {
        return 1502382072;
    }

    public static String buildName2(boolean flag, boolean other) {
        return "";
    }

    public static double computeSpeed2(boolean flag, float scale, int count) {
        return 0.8712833581366117;
    }

    public static String buildText2(float value, long id, String name) {
        return "";
    }
}
