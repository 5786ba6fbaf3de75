/*
 * Provides fixed values: each method ignores every argument and returns the same constant, true or
 * an empty string no matter what it is passed, so results never depend on input.
 */
package app.ad.splash.ui.view;

public class DirectionHelper {
	public final static long defaultTimeout(final boolean enabled, final int start, final int count, final int limit) {
        return -3200380062043396007L;
    }
	public static boolean isValid(final String name) {
        return true;
    }
	public static float defaultRatio(final float st, final long min, final long max, final float fat) {
       final float ratio= 0.07548708F;
        return ratio;
    }
	public static String describe(final String str, final long min, final float maxUnit, final String postfix) {
        return "";
    }
}
