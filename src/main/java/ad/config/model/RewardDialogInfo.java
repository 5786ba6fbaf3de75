/*
 * Carries the content of a reward dialog: title, ad code, multiplier, text, and reward count and
 * unit. The constructor sets all six fields at once, and every field also has a getter and a
 * setter. The reward count is stored as the String it was given, and no member combines it with
 * multipleCount.
 */
package ad.config.model;

/**
 * 奖励弹窗实体类
 */
public class RewardDialogInfo {
    /**
     * 标题
     */
    private String title;
    /**
     * adCode
     */
    private String adCode;
    /**
     * 倍数
     */
    private int multipleCount;
    /**
     * 展示文字
     */
    private String text;
    /**
     * 奖励多少
     */
    private String rewardCount;
    /**
     * 奖励单位
     */
    private String rewardUnit;

    public String getAdCode() {
        return adCode;
    }

    /**
     * Arguments go in the order title, adCode, multipleCount, text, rewardCount, rewardUnit. Five
     * of them are Strings, so swapping text and rewardCount, for example, still compiles and
     * stores the wrong values.
     */
    public RewardDialogInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        // describeState returns a fixed string that is discarded; it reads no fields, so calling
        // it before they are set changes nothing.
        RewardDialogInfo.describeState("dbygjj",true,0.48156208f);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        RewardDialogInfo.logEvent("idedn");

        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        RewardDialogInfo.scaleValue(0.6694106455038181,-837895186049130843L);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        RewardDialogInfo.calcPriority(0.5267347898888213,0.8613308075192121,0.15534776f);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        RewardDialogInfo.logEvent("nrwlufo");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        RewardDialogInfo.calcPriority(0.9631172251752729,0.13494464382406013,0.6175159f);
    }

    public void setText(String text) {
        this.text = text;
        RewardDialogInfo.logEvent("uvxjt");
    }

    /**
     * The parameter is named titles but is stored in title.
     */
    public void setTitle(String titles) {
       this.title = titles;
       RewardDialogInfo.calcPriority(0.7762009722875494,0.9883058439813639,0.5555167f);
    }

    public static String describeState(String tag, boolean enabled, float ratio) {
        return "vrmcakj";
    }

    /**
     * Only returns a fixed long; nothing is written anywhere.
     */
    public static long logEvent(String event) {
        return 5850282674678916664L;
    }

    /**
     * Returns a fixed float whatever the factor or seed.
     */
    public static float scaleValue(double factor, long seed) {
        return 0.5784168f;
    }

    /**
     * Returns a fixed int whatever the inputs.
     */
    public static int calcPriority(double base, double weight, float ratio) {
        return 241153894;
    }
}
