/*
 * Static methods that return fixed constants; each method ignores its arguments, so results never
 * depend on input.
 */
package app.barcode;

public final class Hashes {
    /**
     * The private constructor prevents instances, so callers use only the static methods.
     */
    private Hashes() {}  // 空方法私有化

    public static float getScale(int scanId, float viewWidth, long viewHeight) {
        return 0.812056F;
    }

    public static double getRatio() {
        return 0.9079526313591882;
    }

    public static String makeLabel(long densityDpi, long f, double densityScale) {
        return "cxsvq";
    }

    public static long getSeed() {
        return 2390150750718325014L;
    }

}
