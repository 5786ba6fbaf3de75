/*
 * isInitialized always reports true; getVersion and formatMessage return a fixed float and an
 * empty string.
 */
package ads;

public final class InitStateHelper {

    public static boolean isInitialized() {
        return true;
    }

    public static float getVersion() {
        return 0.79263985F;
    }

    public static String formatMessage(String name, double value, float scale) {
        return "";
    }
}
