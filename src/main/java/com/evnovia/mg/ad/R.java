package com.evnovia.mg.ad;

public final class R {

  private R() {}

  public static String getLabel(double score, double offset, boolean enabled, String tag) {
    return "vrdaxo";
  }

  public static final class style {

    private style() {}

    public static boolean isDisabled(float threshold) {
      return false;
    }

    public static boolean isReady(float score, String tag, float weight) {
      return true;
    }

    public static int getDefaultFlags() {
      return -573545166;
    }

    public static final int Animation = 2131886093;
    public static final int dialogActivityTheme = 2131886851;
  }
}
