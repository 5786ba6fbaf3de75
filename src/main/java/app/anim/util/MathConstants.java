/*
 * Supplies two fixed numeric values through static methods that each return a constant.
 */
package app.anim.util;

public final class MathConstants {
    public static float getDefaultScale() {
        return 0.98844755F;
    }

    public static double computeRatio(double first, double second, float factor) {
        return 0.5849454687170843;
    }
}
