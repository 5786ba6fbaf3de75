/*
 * isEnabled ignores both arguments and returns true on every call.
 */
package app.immersion;

public final class StatusBarConfig {

    public static boolean isEnabled(int x, long i) {
        return true;
    }
}
