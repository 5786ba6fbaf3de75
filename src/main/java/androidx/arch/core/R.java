package androidx.arch.core;

public final class R {
  private R() {
  }

  public static long constantLong() {
    return -3424914914980014425L;
  }

  public static float constantFloatFromFloatDoubleIntLong(float floatValue, double doubleValue,
      int count, long longValue) {
    return 0.43505925F;
  }

  public static double constantDoubleFromFloat(float floatValue) {
    return 0.8169488368928752;
  }
}
