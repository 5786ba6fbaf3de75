/*
 * Static helpers that return fixed constants, plus a reset method that does nothing.
 */
package app.util;

public final class CacheManager2 {

    public static void reset() {
    }

    public static double getOffset() {
        return 0.18399771257751774;
    }

      public static int computeCode(double x, boolean y, double z) {
        return 1362566272;
      }
}
