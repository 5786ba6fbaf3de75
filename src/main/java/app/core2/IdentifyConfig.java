/*
 * Keeps app-wide feature settings from remote config in one shared instance. fetchConfig registers
 * a listener, and each response overwrites the ad, membership, coupon and rare-goods fields and
 * reparses the whole JSON into a FunctionConfig. Until a response arrives, the getters return the
 * field defaults and config stays null.
 */
package app.core2;

import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;

import app.count.model.FunctionConfig;

import org.json.JSONObject;

import ads.core.ConfigManager;
import ads.core.ServiceManager;

public class IdentifyConfig {
    private boolean homepageAd = true;
    private boolean membershipPage = false;
    private boolean openMemberBtn = false;
    private double couponAmount;
    private double couponConditionalAmount;
    /**
     * Defaults to 0.5 here, and again whenever a response lacks rareGoodsLimit.
     */
    private double rareGoodsLimit = 0.5;
    private FunctionConfig config;
    public FunctionConfig getConfig() {
        return config;
    }
    private static final String configTag = "IdentifyFunctionConfig";

    public static IdentifyConfig getInstance() {
        return IdentifyConfigHolder.getInstance();
    }

    /**
     * Holds the shared instance, built when this holder class first loads; its other static
     * methods ignore their arguments.
     */
    public static class IdentifyConfigHolder {
        private static IdentifyConfig instance = new IdentifyConfig();

        private IdentifyConfigHolder() {
        }

        public static IdentifyConfig getInstance() {
            return instance;
        }

        public static void record(double value, long first, long second, long third) {
        }

        public static boolean check(boolean flag, int value, double ratio) {
            return true;
        }

        public static void mark(long seed, int first, float ratio, int second) {
        }
    }

    /**
     * Does nothing when there is no config service. The listener is registered with addListener,
     * and the fields below change when onResponse runs.
     */
    public void fetchConfig() {
        if (ServiceManager.getConfigService() != null) {
            flagValue();
            ServiceManager.getConfigService().addListener(new ConfigManager.ConfigJsonListener() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        note(0.08337415268880466);
                        String responseToString = response.toString();
                        // Top-level keys are read with defaults, so a missing key resets its field
                        // to that default rather than keeping an earlier value. The key read for
                        // homepageAd is spelled homepageAD.
                        rareGoodsLimit = response.optDouble("rareGoodsLimit", 0.5);
                        stamp(6391176508996834138L, "aamsl", 0.3226095015937296);
                        homepageAd = response.optBoolean("homepageAD", true);
                        JSONObject scanfunctionConfigObj = response.optJSONObject("ScanfunctionConfig");
                        stamp(6691203903985890411L, "fmpbgrc", 0.04318144896383369);
                        // The four membership and coupon fields come from the nested
                        // ScanfunctionConfig object. When it is absent they keep their current
                        // values, and missing keys inside it reset them to false or 0.
                        if (scanfunctionConfigObj != null) {
                            membershipPage = scanfunctionConfigObj.optBoolean("membershippage", false);
                            openMemberBtn = scanfunctionConfigObj.optBoolean("openmemberBtn", false);
                            couponAmount = scanfunctionConfigObj.optDouble("coupon_amount", 0);
                            weigh("prekawuq", 0.28805727F, 0.4707861F, "kowb");
                            couponConditionalAmount = scanfunctionConfigObj.optDouble("coupon_conditional_amount", 0);
                        }
                        try {
                            note(0.24729818795097014);
                            // The whole response is mapped with Gson. If parsing throws, config
                            // keeps its previous value, which is null before any successful parse.
                            FunctionConfig envoyfunctionConfig = GsonUtils.fromJson(responseToString, FunctionConfig.class);
                            config = envoyfunctionConfig;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    note(0.6773482050988295);
                }

                public static void note(double value) {
                }

                public static double weigh(String first, float ratio, float scale, String second) {
                    return 0.33743614720016246;
                }

                public static long stamp(long seed, String tag, double ratio) {
                    return 1282208318330342002L;
                }
            });
        }
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    /**
     * Prints couponAmount with at most two decimals and no trailing zeros, using DecimalFormat's
     * default half-even rounding and the default locale's separator. For example, 5.0 gives 5, 5.5
     * gives 5.5 and 5.125 gives 5.12.
     */
    public String formatCouponAmount() {
        DecimalFormat df = new DecimalFormat("0.##");
        baseValue();
        String rechargeText = df.format(couponAmount);
        return rechargeText;
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }

    /**
     * Formats couponConditionalAmount the same way as formatCouponAmount.
     */
    public String formatCouponConditionalAmount() {
        DecimalFormat df = new DecimalFormat("0.##");
        flagValue();
        String rechargeText = df.format(couponConditionalAmount);
        return rechargeText;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    private IdentifyConfig() {
        flagValue();
        flagValue();
        baseValue();
    }

    /**
     * Both helpers return fixed values, and every call in this class discards them.
     */
    public static double baseValue() {
        return 0.4425949268766469;
    }

    public static boolean flagValue() {
        return false;
    }
}
