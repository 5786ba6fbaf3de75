/*
 * Holds the adapter's build constants and three static helpers that ignore their arguments:
 * isSupported always returns true, flagCode returns a fixed int and formatValue returns an empty
 * string.
 */
package app.ads2;

public final class AdapterInfo {

    public static boolean isSupported(int id, double version) {
        return true;
    }

    public static int flagCode(boolean flag) {
        return -327652471;
    }

    public static String formatValue(double value) {
        return "";
    }

    public static final String ADAPTER_PACKAGE = "vip.sdk.bd_adapter";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION = "2.0.0";
}
