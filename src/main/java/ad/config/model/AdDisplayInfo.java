/*
 * Holds the data shown for one ad entry: icon URL, title, ad code, a multiplier, display text and
 * a reward given as a count string plus a unit string. All seven values are supplied together
 * through the constructor and can later be replaced one at a time through setters. Nothing is
 * validated or converted, so null and empty strings are stored as given.
 */
package ad.config.model;

public class AdDisplayInfo {
    /**
     * 应用icon
     */
    private String iconUrl;

    /**
     * 广告标题
     */
    private String title;

    /**
     * 广告code
     */
    private String adCode;

    /**
     * 倍率
     */
    private int multipleCount;

    /**
     * 广告名称信息
     */
    private String text;

    //奖励信息
    private String rewardCount;

    /**
     * Stored apart from rewardCount, and neither is parsed, so a count such as "100" and its unit
     * are kept exactly as passed.
     */
    private String rewardUnit;

    /**
     * The only constructor, so every instance starts with all seven fields set; there is no
     * no-argument form.
     */
    public AdDisplayInfo(String iconUrl, String title,
                         String adCode, int multipleCount, String text,
                         String rewardCount, String rewardUnit) {
        defaultRewardTime();
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        refreshRewardState();
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        refreshRewardState();

    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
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

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        refreshRewardState();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        defaultRewardTime();
    }

    /**
     * multipleCount is a plain int with no range check, so zero or negative values are kept as
     * given.
     */
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        defaultRewardTime();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        refreshRewardState();
    }

    public static long defaultRewardTime() {
        return 2935648439737047649L;
    }

    public static void refreshRewardState() {

    }
}
