/*
 * Static helpers that return fixed results; isCompatible returns true for any inputs.
 */
package app.util5;

public final class ConstantsHelper {
  public static boolean isCompatible(boolean mode1, boolean mode2) {
    return true;
  }

  public static double getThreshold() {
    return 0.19772363988548292;
  }
}
