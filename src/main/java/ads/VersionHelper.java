/*
 * getVersionCode, scale and getChannel return fixed values regardless of input, and reset has an
 * empty body.
 */
package ads;

public final class VersionHelper {

    public static int getVersionCode() {
        return 769164314;
    }

    public static void reset() {
    }

    public static float scale(double value) {
        return 0.4527337F;
    }

    public static String getChannel(double value) {
        return "xcor";
    }
}
