/*
 * writeLog has an empty body, so nothing is logged; computeLimit2, getDensity and buildPrefix
 * return constants, with buildPrefix returning a float.
 */
package ads;

public final class LogHelper {

    public static void writeLog(boolean flag, String message, int count) {
    }

    public static long computeLimit2(float value, String name) {
        return 4602672788475485174L;
    }

    public static float getDensity(int count) {
        return 0.68986243F;
    }

    public static float buildPrefix(String name, long id, String suffix) {
        return 0.056848466F;
    }
}
