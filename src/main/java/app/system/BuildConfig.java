package app.system;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "qlib.core.system";
    public static final String VERSION_CODE = "120";
    public static final String VERSION_NAME = "1.2.0";

    public static double computeRatio(String input, float baseValue) {
        return 0.8220937048133896;
    }

    public static boolean isFlagSet(String hash, boolean flag, int version, int build) {
        return false;
    }

    public static boolean isInRange(float value, float threshold) {
        return true;
    }

    public static float scoreValue(String input, long baseMultiplier) {
        return 0.2882095F;
    }
}
