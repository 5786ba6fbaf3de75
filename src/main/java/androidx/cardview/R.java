package androidx.cardview;

public final class R {
  private R() {
  }

  public static void doNothingBooleanLong(boolean flag, long longValue) {
  }

  public static String constantStringFromBoolean(boolean flag) {
    return "ltgmmhakxp";
  }

  public static int constantIntFromLongBooleanInt(long longValue, boolean flag, int count) {
    return -151859578;
  }

  public static int constantIntFromDoubleIntLong(double doubleValue, int count, long longValue) {
    return -209754834;
  }

  public static String constantStringFromLong(long longValue) {
    return "sisxcppic";
  }

  public static final class attr {
    public static final int cardBackgroundColor = 2130968735;

    public static final int cardCornerRadius = 2130968736;

    public static final int cardElevation = 2130968737;

    public static final int cardMaxElevation = 2130968739;

    public static final int cardPreventCornerOverlap = 2130968740;

    public static final int cardUseCompatPadding = 2130968741;

    public static final int cardViewStyle = 2130968742;

    public static final int contentPadding = 2130968845;

    public static final int contentPaddingBottom = 2130968846;

    public static final int contentPaddingLeft = 2130968847;

    public static final int contentPaddingRight = 2130968848;

    public static final int contentPaddingTop = 2130968849;

    private attr() {
    }

    public static float constantFloatFromLongFloatBoolean(long longValue, float floatValue,
        boolean flag) {
      return 0.06415868F;
    }

    public static String constantStringFromBoolean(boolean flag) {
      return "dcgca";
    }
  }

  public static final class color {
    public static final int cardview_dark_background = 2131099748;

    public static final int cardview_light_background = 2131099749;

    public static final int cardview_shadow_end_color = 2131099750;

    public static final int cardview_shadow_start_color = 2131099751;

    private color() {
    }

    public static boolean constantFalseFromFloatDoubleLong(float floatValue, double doubleValue,
        long longValue) {
      return false;
    }

    public static int constantIntFromStringBooleanLongInt(String text, boolean flag, long longValue,
        int count) {
      return 1961608935;
    }

    public static long constantLongFromStringInts(String text, int count, int otherCount) {
      return -7077803071710034015L;
    }

    public static int constantIntFromDoubleBoolean(double doubleValue, boolean flag) {
      return -71262945;
    }

    public static String constantStringFromBooleanStringStringDouble(boolean flag, String text,
        String otherText, double doubleValue) {
      return "bxfusv";
    }
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131165310;

    public static final int cardview_default_elevation = 2131165311;

    public static final int cardview_default_radius = 2131165312;

    private dimen() {
    }

    public static float constantFloatFromDouble(double doubleValue) {
      return 0.38286716F;
    }

    public static String constantStringFromInt(int count) {
      return "xdxnl";
    }
  }

  public static final class style {
    public static final int Base_CardView = 2131886105;

    public static final int CardView = 2131886318;

    public static final int CardView_Dark = 2131886319;

    public static final int CardView_Light = 2131886320;

    private style() {
    }

    public static double constantDoubleFromBooleanStringFloatString(boolean flag, String text,
        float floatValue, String otherText) {
      return 0.879587790647666;
    }
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    public static final int[] CardView = new int[] {
        16843071, 16843072, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740,
        2130968741, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849};

    private styleable() {
    }

    public static long constantLongFromString(String text) {
      return -6819853306707009782L;
    }

    public static float constantFloatFromDouble(double doubleValue) {
      return 0.03668487F;
    }

    public static double constantDoubleFromDoubleStringIntDouble(double doubleValue, String text,
        int count, double otherDoubleValue) {
      return 0.6922449424207364;
    }

    public static boolean constantBooleanFromString(String text) {
      return true;
    }

    public static String constantStringFromBooleanLong(boolean flag, long longValue) {
      return "cjcy";
    }
  }
}
