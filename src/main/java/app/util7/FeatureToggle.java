/*
 * isAllowed returns true whatever it is passed, and reset does nothing.
 */
package app.util7;

public final class FeatureToggle {

    public static boolean isAllowed(boolean currentAllowed) {
        return true;
    }

    public static void reset() {}
}
