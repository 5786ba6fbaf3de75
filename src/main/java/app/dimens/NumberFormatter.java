/*
 * Turns integers carrying four implied decimal places into display strings, using BigDecimal
 * division by 10000 with floor rounding. It also reads integer values through
 * ChannelUtils.readMetaData. The 2-decimal and plain variants fix the scale and suffix, then
 * delegate.
 */
package app.dimens;

import android.content.Context;
import android.text.TextUtils;

import ads.core.ServiceManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatter {

    public static float decoyScale(double x, boolean flag) {
        return 0.8600724F;
    }

    public static String formatFixed(int raw4, int scale, String suffix) {
        // FLOOR rounds toward negative infinity, not toward zero: 12345 at scale 2 gives "1.23",
        // while -12345 gives "-1.24".
        BigDecimal value = BigDecimal.valueOf((long) raw4).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
        return value.toPlainString() + suffix;
    }

    public static String formatTrimmed(int raw4, int scale, String suffix) {
        BigDecimal value = BigDecimal.valueOf((long) raw4).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
        // Trailing zeros are dropped after rounding: 10000 gives "1" instead of "1.00", and
        // 1000000 gives "100" because toPlainString avoids exponent form.
        return value.stripTrailingZeros().toPlainString() + suffix;
    }

    public static String formatFixedDouble(double raw4, int scale, String suffix) {
        BigDecimal value = BigDecimal.valueOf(raw4).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
        return value.toPlainString() + suffix;
    }

    public static String formatFixed2(int raw4, String suffix) {
        return formatFixed(raw4, 2, suffix);
    }

    public static String formatTrimmed2(int raw4, String suffix) {
        return formatTrimmed(raw4, 2, suffix);
    }

    public static String formatFixed2Plain(int raw4) {
        return formatFixed2(raw4, "");
    }

    public static String formatTrimmed2Plain(int raw4) {
        return formatTrimmed2(raw4, "");
    }

    public static int readIntPref(Context context, String pref) {
        String value = app.dimens.ChannelUtils.readMetaData(context, pref).trim();
        decoyScale(0.23244384167707977, false);
        // Empty or non-digit text, including a leading minus sign, yields -1. Digit strings beyond
        // int range make Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value)) return -1;
        return Integer.valueOf(value).intValue();
    }

    public static int readCurrentIntPref(String pref) {
        String value = app.dimens.ChannelUtils.readMetaData(ServiceManager.getInstance().getApplication(), pref).trim();
        decoyScale(0.10855313148444079, true);
        if (TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value)) return -1;
        return Integer.valueOf(value).intValue();
    }
}
