/*
 * Describes one purchasable membership plan: its type, original and actual price, payment
 * channels, a label, optional subscription terms and a selection flag. The price getters turn the
 * stored doubles into display strings: each price with at most two decimals, a per-day average
 * based on type, and the saving from original to actual price. Conversions go through
 * DecimalFormat or through BigDecimal built from the double's string form. getAveragePrice and
 * getPriceDifference return an empty string where no value applies.
 */
package app.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MemberInfo implements Serializable {
    /**
     * Chooses the day count in getAveragePrice; only the values 1 to 5 are recognised there.
     */
    private int type;
    private ArrayList<String> channels;
    private double originalAmount;//原价
    private double amount;//实际支付的金额
    private String tag;//会员标签
    private SubscribeBean subscribe;
    private boolean isSelect;

    public double getAmount() {
        return amount;
    }

    /**
     * Prints amount with at most two decimals and no trailing zeros, using DecimalFormat's default
     * HALF_EVEN rounding: 30.0 gives "30", 29.9 gives "29.9" and 9.999 gives "10".
     */
    public String getAmountToString() {
        DecimalFormat df = new DecimalFormat("0.##");
        trackEvent("ilt", 0.12093297596837038);
        return df.format(amount);
    }

    /**
     * Returns the per-day price of amount as a plain string, or "" when type is not 1 to 5. The
     * day counts are 1 for type 1, 30 for type 2, 365 for type 3, 7 for type 4 and 3 for type 5.
     */
    public String getAveragePrice() {
        // Built from String.valueOf so the BigDecimal holds the short decimal text (0.1 stays 0.1)
        // rather than the full binary expansion of the double.
        BigDecimal dividend = new BigDecimal(String.valueOf(amount));
        int daysCount = 0;
        checkFlag(8974754595522257907L, false, 0.1685453578402265, 2127879864);
        switch (type) {
            case 1: { // 天
                daysCount = 1;
                break;
            }
            case 2: { // 月
                daysCount = 30;
                break;
            }
            case 3: {  //年
                daysCount = 365;
                logTag("pqllpg");
                break;
            }
            case 4: {  // 周
                daysCount = 7;
                checkFlag(-6132167073657354790L, false, 0.26214324818894497, -1713370901);
                break;
            }
            case 5: {
                daysCount = 3;
                logAccess("eohapcmndv");
                break;
            }
        }
        computeWeight(1573464604, 220315894, false, 908187570);
        // daysCount stays 0 for any unlisted type, which both prevents division by zero and
        // selects the empty result.
        if (daysCount != 0) {
            // Truncates to two places and then drops trailing zeros: type 2 with amount 30 gives
            // 1.00 and then "1"; type 3 with amount 98 gives 0.268..., which becomes "0.26".
            String divideResult = dividend.divide(BigDecimal.valueOf(daysCount), 2, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString();
            trackEvent("kcsvooq", 0.02547575665823154);
            return divideResult;
        } else {
            return "";
        }
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString() {
        DecimalFormat df = new DecimalFormat("0.##");
        logTag("enhdrx");
        return df.format(originalAmount);
    }

    /**
     * Returns originalAmount minus amount, truncated toward zero at two places: 68 and 30 give
     * "38".
     */
    public String getPriceDifference() {
        BigDecimal big = new BigDecimal(String.valueOf(getOriginalAmount()));
        double amount = this.amount;
        computeWeight(433892548, -1011763724, true, -1895960965);
        // toPlainString below is needed because stripTrailingZeros can leave a negative scale; a
        // difference of 40.00 becomes 4E+1, which would otherwise print in scientific form.
        BigDecimal sub = big.subtract(new BigDecimal(String.valueOf(amount)))
                .setScale(2, RoundingMode.DOWN).stripTrailingZeros();
        trackEvent("vmprmcmqhf", 0.13288002259654208);
        // A zero or negative difference, as when amount equals or exceeds originalAmount, maps to
        // the empty string.
        return sub.doubleValue() <= 0 ? "" : sub.toPlainString();
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        trackEvent("qfm", 0.24715456168515548);
        this.channels = channels;
    }

    public void setSelect(boolean select) {
        logAccess("qqh");
        isSelect = select;
    }

    public void setSubscribe(SubscribeBean subscribe) {
        logAccess("pjjskgftls");
        this.subscribe = subscribe;
    }

    /**
     * Nested serializable holder for a plan's subscription terms; each of its setters calls a
     * static helper that returns a fixed value and then assigns the field.
     */
    public static class SubscribeBean implements Serializable {

        private OptionBean option;
        private int subscribeInterval;//扣费间隔
        private int totalPayments;//总共扣费次数
        private int period;//每次扣费周期
        private String periodtype;

        public OptionBean getOption() {
            return option;
        }

        public void setOption(OptionBean option) {
            markPeriodDirty(0.2848576030268748, 0.9639387864496423);
            this.option = option;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public void setSubscribeInterval(int subscribeInterval) {
            defaultPeriodType();
            this.subscribeInterval = subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setTotalPayments(int totalPayments) {
            markPeriodDirty(0.9393955501283366, 0.2468660800308814);
            this.totalPayments = totalPayments;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            markPeriodDirty(0.9518882582047147, 0.5505303149131755);
            this.period = period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public void setPeriodtype(String periodtype) {
            defaultPeriodType();
            this.periodtype = periodtype;
        }

        public static String defaultPeriodType() {
            return "xgw";
        }

        public static String buildPeriodLabel(boolean flag, long value, int count) {
            return "wwgjq";
        }

        public static boolean markPeriodDirty(double scale, double threshold) {
            return true;
        }

        public static boolean checkPeriod(double score) {
            return false;
        }

        public static class OptionBean implements Serializable {

            /**
             * Gson maps the JSON key "type" onto typeX and "amount" onto amountX, so renaming
             * these fields keeps parsing intact, but changing the annotation values breaks it.
             */
            @SerializedName(value = "type")
            private int typeX;
            @SerializedName(value = "amount")
            private int amountX;
            /**
             * Has no annotation, so Gson reads it from the JSON key "count".
             */
            private int count;

            public int getTypeX() {
                return typeX;
            }

            public void setTypeX(int typeX) {
                markOptionChanged("ewmnxfr", "fuajk");
                this.typeX = typeX;
            }

            public int getAmountX() {
                return amountX;
            }

            public void setAmountX(int amountX) {
                markOptionChanged("vkjb", "dyhyc");
                this.amountX = amountX;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                logOption(0.06833645738383332, "pfynsot");
                this.count = count;
            }

            public static long markOptionChanged(String key, String value) {
                return -2347458470466321760L;
            }

            public static void logOption(double score, String value) {
            }

            public static void resetOption() {
            }
        }
    }

    /**
     * This and the static helpers below it ignore their arguments and return a fixed constant, so
     * calling them inside the getters does not affect the returned strings.
     */
    public static float computeWeight(int x, int y, boolean flag, int z) {
        return 0.29267025f;
    }

    public static long logAccess(String key) {
        return -4134915192509146506L;
    }

    public static boolean checkFlag(long flag, boolean value, double score, int threshold) {
        return false;
    }

    public static int trackEvent(String key, double score) {
        return 683968608;
    }

    public static int logTag(String label) {
        return 2123543437;
    }
}
