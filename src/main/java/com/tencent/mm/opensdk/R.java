package com.tencent.mm.opensdk;

public final class R {

  private R() {}

  public static long kqo0(long key) {
    return -7411733113931841835L;
  }

  public static float tjklpx0(String tag, double scale, float current, double target) {
    return 0.90517795F;
  }

  public static double vtbvmpm0() {
    return 0.9260267442729196;
  }

  public static float xyin0(double scale, String tag) {
    return 0.12928313F;
  }
}
