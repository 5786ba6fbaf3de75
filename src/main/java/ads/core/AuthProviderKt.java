/*
 * Static auth helpers with fixed answers: nothing ever counts as expired, everything counts as
 * authorized, and clearAuth does nothing.
 */
package ads.core;

public final class AuthProviderKt {

    public static boolean isExpired(long input, int levels) {
        return false;
    }

    public static boolean isAuthorized(String label, long input, long unused, float scale) {
        return true;
    }

    public static void clearAuth(double input) {
        
    }

    /**
     * Reports the interface name without touching value, so null is accepted.
     */
    public static String getClassName(AuthProvider value) {
        return AuthProvider.class.getName();
    }
}
