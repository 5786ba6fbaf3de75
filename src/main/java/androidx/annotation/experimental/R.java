package androidx.annotation.experimental;

public final class R {
  private R() {
  }

  public static long constantLongFromFloatIntInt(float floatValue, int intValue, int otherIntValue) {
    return 6771258816283158323L;
  }

  public static long constantLongFromDoubleBooleanInt(double doubleValue, boolean flag, int count) {
    return -443826686306289109L;
  }

  public static boolean constantFalse() {
    return false;
  }

  public static double constantDoubleFromDoubleFloatString(double doubleValue, float floatValue, String text) {
    return 0.61983889354016;
  }

  public static float constantFloatFromStringFloatIntBoolean(String text, float floatValue, int count, boolean flag) {
    return 0.44060093F;
  }
}
