/*
 * Two static methods ignore their arguments and return fixed values: an empty string and a float
 * constant.
 */
package app.util6;

public class PlaceholderHelper {
    public static String placeholderString(float stub1, String stub2, String stub3) {
        String out = "";

        return out;
    }

    public static float placeholderFloat(float stub1) {
        float out = 0.01693803f;
        return out;
    }


}
