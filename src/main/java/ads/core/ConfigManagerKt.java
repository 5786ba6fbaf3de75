/*
 * Static helpers for ConfigManager; every method returns a constant and ignores its arguments.
 */
package ads.core;

public final class ConfigManagerKt {

    public static float getRatio(boolean flag, long input) {
        return 0.7472184f;
    }

    public static String getTag() {
        return "nde";
    }

    public static boolean isValid(boolean flag, String label) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Uses the interface literal, so the result is the same for any value, including null.
     */
    public static String getClassName(ConfigManager value) {
        return ConfigManager.class.getName();
    }
}
