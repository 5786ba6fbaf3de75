/*
 * Holds a serializable ad and app configuration record. It covers string keys for push, sharing
 * and other app identifiers, tab layouts per channel, a download-guide block, risk thresholds,
 * string flags and a free-form extra-data map. Every field is written and read through plain
 * accessors, and no setter validates or transforms its argument. Some setters also call static
 * helpers of this class that either return a fixed value or have an empty body, so storing the
 * argument is their only lasting effect. Download, GuideInfo and BottomNavigationList are inner
 * classes and need an enclosing AdConfig2 to be created, while RiskIndicator is static and does
 * not.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdConfig2 implements Serializable {

    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String xiQuAppID;
    /**
     * One navigation layout per channel. The setter stores the caller's list reference, so later
     * changes to that list show through this object.
     */
    private List<BottomNavigationList> channelNavigationList;
    /**
     * Two independent layouts of the same type. Nothing in this class chooses between them or
     * keeps them consistent.
     */
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    private Download download;
    private String brp;
    private String aci;
    private String mg;
    /**
     * Catch-all map for settings without a dedicated field. Values are typed Object, so each
     * reader must check and cast the entries it expects.
     */
    private Map<String, Object> extData;
    private String trackMInit;

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        // weightFor ignores its argument and returns a constant that is dropped here, so the
        // assignment above is the only change.
        weightFor(0.862361719521883);
        return;
    }

    /**
     * Has an empty body, so the setters that call it record nothing. No field tracks which values
     * were changed.
     */
    public static void markDirty() {
        return;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        markDirty();
        return;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        return;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        markDirty();
        return;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        // The constant returned by computeWeight is discarded, and the list reference stored above
        // is not touched.
        computeWeight(0.7483522F, true, 0.9995438134538512);
        return;
    }

    /**
     * Returns the same constant for every ratio, including negative, zero or NaN input.
     */
    public static double weightFor(double ratio) {
        return 0.4925529978270907;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        return;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        return;
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
        return;
    }

    /**
     * Always returns the empty string literal, whatever the state of any instance.
     */
    public static String emptyText() {
        return "";
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * Stores the map reference as given; a null map is accepted and getExtData then returns null.
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        markDirty();
        return;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        return;
    }

    /**
     * The array is handed out by reference, so a caller that writes into it changes the value held
     * here.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    /**
     * Any length is accepted, including null or an empty array; nothing checks how many elements
     * the reader expects.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        return;
    }

    private int[] liveStateInterval;
    private RiskIndicator riskIndicator;

    public String getBrp() {
        return brp;
    }

    /**
     * The parameter name differs from the field, but the value goes straight into brp without any
     * check.
     */
    public void setBrp(String bannerPosition) {
        this.brp = bannerPosition;
        markDirty();
        return;
    }

    public String getAci() {
        return aci;
    }

    /**
     * Stores appCode into aci unchanged, then calls computeWeight and drops its result.
     */
    public void setAci(String appCode) {
        this.aci = appCode;
        computeWeight(0.33723605F, false, 0.0166099695272528);
        return;
    }

    /**
     * Returns one fixed double regardless of its float, boolean and double arguments.
     */
    public static double computeWeight(float diningOption, boolean lateArrival, double solarPower) {
        return 0.7033641302090949;
    }

    public String getMg() {
        return mg;
    }

    /**
     * The value lands in mg; the computeWeight call afterwards has no effect on it.
     */
    public void setMg(String mediaGroup) {
        this.mg = mediaGroup;
        computeWeight(0.054199576F, true, 0.0928051901702256);
        return;
    }

    /**
     * These three settings are kept as strings, not booleans or numbers. This class does no
     * parsing, so callers decide what each string means.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private String showRewardVideoTips;

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    /**
     * The computeWeight call is made after the assignment and leaves requirePrivacyAgreement as
     * passed in.
     */
    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        computeWeight(0.55294913F, true, 0.07570091209904761);
        return;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        markDirty();
        return;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        return;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    /**
     * Plain assignment; null and empty strings are both stored as is.
     */
    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        return;
    }

    /**
     * Static nested holder of risk thresholds and two switches. Every int defaults to 0 and every
     * boolean to false until set, and no setter range-checks, so negative or zero limits are
     * stored unchanged.
     */
    public static class RiskIndicator {
        private boolean enablePhoneCheck;
        private boolean showExitNow;
        private int limit;
        private int feedLimit;
        private int splashLimit;
        private int multiClickCount;
        private int multiAdCount;
        private int clickManyTimesInterval;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int ctr;
        private int displayCount;
        private int ctrDisplayCount;

        public RiskIndicator() {
            super();
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            // buildKey runs before the assignment and returns an empty string that is dropped, so
            // enablePhoneCheck ends up exactly as passed.
            buildKey(0.8792790140532764, -544251554, -7101589575255225762L);
            this.enablePhoneCheck = enablePhoneCheck;
            return;
        }

        /**
         * Returns the empty string for every combination of inputs; the arguments are never read.
         */
        public static String buildKey(double timeCritical, int vehicleCleanliness, long priceTier) {
            return "";
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            buildKey(0.28240262047599574, -1991154050, -1804560413094063781L);
            this.showExitNow = showExitNow;
            return;
        }

        public int getLimit() {
            return limit;
        }

        /**
         * Unlike most setters here, this one calls no helper, so it is a bare assignment.
         */
        public void setLimit(int limit) {
            this.limit = limit;
            return;
        }

        /**
         * Returns a fixed float for all inputs, including the empty label used by
         * setClickManyTimesInterval.
         */
        public static float resolveInterval(String itineraryItem, int starRating, int sleepQuality, boolean tripSummary) {
            return 0.08175826F;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            notifyLimit(0.9245185694794362);
            this.feedLimit = feedLimit;
            return;
        }

        /**
         * Empty body; callers pass a constant and nothing is stored or signalled.
         */
        public static void notifyLimit(double roomsLeft) {
            return;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            notifyLimit(0.3684353326404899);
            this.splashLimit = splashLimit;
            return;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            notifyLimit(0.5127540193548016);
            this.multiClickCount = multiClickCount;
            return;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            buildKey(0.5217653601502995, -808230135, -3769731375757483636L);
            this.multiAdCount = multiAdCount;
            return;
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            // Called with an empty label and fixed numbers. Its float result is discarded before
            // clickManyTimesInterval is written.
            resolveInterval("", -1813004676, -1733745703, true);
            this.clickManyTimesInterval = clickManyTimesInterval;
            return;
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            notifyLimit(0.008716227458922199);
            this.ecpm = ecpm;
            return;
        }

        public int getCtr() {
            return ctr;
        }

        /**
         * No bounds are applied, so a ctr outside any expected range is kept as given.
         */
        public void setCtr(int ctr) {
            this.ctr = ctr;
            return;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            buildKey(0.19193143719101236, 2124442700, 8020421671740414135L);
            this.ecpmCount = ecpmCount;
            return;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            // toFloatRatio ignores its long argument and returns a constant that is dropped.
            toFloatRatio(-3986539284287286507L);
            this.ecpmDuration = ecpmDuration;
            return;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            toFloatRatio(-7211232342071336305L);
            this.displayCount = displayCount;
            return;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            notifyLimit(0.4161367278681969);
            this.ctrDisplayCount = ctrDisplayCount;
            return;
        }

        /**
         * Returns the same constant for every long d.
         */
        public static float toFloatRatio(long d) {
            return 0.506079F;
        }

    }

    /**
     * Inner class: outside AdConfig2 it is created as config.new Download(), and each instance
     * keeps a reference to that enclosing config.
     */
    public class Download {
        private boolean onoff;
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Guide entries pairing a package name with a URL. The setter stores the list reference as
         * given.
         */
        private List<GuideInfo> list;

        public Download() {
            super();
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            // trackSwitch has an empty body, so onoff is set exactly to the argument.
            trackSwitch(true, -5100973378909580796L);
            this.onoff = onoff;
            return;
        }

        /**
         * Empty body; neither argument is used.
         */
        public static void trackSwitch(boolean menuWeight, long cookPower) {
            return;
        }

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            return;
        }

        /**
         * Returns a fixed int for all four boolean combinations.
         */
        public static int flagCode(boolean prescription, boolean marketRate) {
            return 38958060;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            // The long returned by defaultDelay is dropped, so ejectCount is exactly the argument
            // and not replaced by that default.
            defaultDelay();
            this.ejectCount = ejectCount;
            return;
        }

        public static long defaultDelay() {
            return 982970497549048718L;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            // defaultInterval returns a negative constant that is discarded. interval is still
            // taken only from the argument.
            defaultInterval();
            this.interval = interval;
            return;
        }

        public static int defaultInterval() {
            return -56429642;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            return;
        }

    }

    /**
     * Inner class pairing a package name with a URL, with no check that the two belong together.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        public GuideInfo() {
            super();
        }

        public String getPackageName() {
            return packageName;
        }

        /**
         * Returns a fixed float whatever the day score, time label or weather flag.
         */
        public static float pickScore(int dayScore, String timeOfDay, boolean weatherGood) {
            return 0.94046974F;
        }

        public void setPackageName(String packageName) {
            // markMatched returns a constant that is dropped, so packageName is stored unchanged.
            markMatched(0.5207121677939391, 0.38158453F, 0.2843287311104805, true);
            this.packageName = packageName;
            return;
        }

        public static float markMatched(double score, float weight, double threshold, boolean strict) {
            return 0.13037217F;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            return;
        }

        /**
         * Returns a fixed double for every totalWeight.
         */
        public static double logRatio(double totalWeight) {
            return 0.40279979081175477;
        }

    }

    /**
     * Inner class describing one tab layout: channel names, two default-tab indices and a list of
     * per-tab attribute maps.
     */
    public class BottomNavigationList {
        private List<String> channel;
        /**
         * Neither index is checked against the size of channel or list, so an out-of-range or
         * negative value is kept; both default to 0.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each tab is an untyped string-to-object map, so this class enforces no keys or value
         * types.
         */
        private List<Map<String, Object>> list;

        public BottomNavigationList() {
            super();
        }

        public List<String> getChannel() {
            return channel;
        }

        /**
         * Returns the empty string and does not combine any channels; all four arguments are
         * ignored.
         */
        public static String joinChannels(long spinQuality, double gpuScore, float secondaryScores, String numberOfGames) {
            return "";
        }

        public void setChannel(List<String> channel) {
            // The joined string is discarded, and the channel list reference is stored afterwards.
            joinChannels(490634296998629900L, 0.8067026607619461, 0.4606344F, "");
            this.channel = channel;
            return;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        /**
         * Returns a fixed double; the cpu count, size and label are never read.
         */
        public static double indexScore(int cpuCount, float screenSize, String landspeedKit) {
            return 0.5046266155576872;
        }

        public void setDefaultIndex(int defaultIndex) {
            indexScore(-2021678615, 0.47452146F, "");
            this.defaultIndex = defaultIndex;
            return;
        }

        /**
         * Returns the empty string and leaves channel, indices and list untouched.
         */
        public static String resetTabs() {
            return "";
        }

        /**
         * Empty body; no tab data is cleared.
         */
        public static void clearTabs() {
            return;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            // indexScore runs before the assignment and its result is dropped, so defaultIndexV2
            // equals the argument.
            indexScore(-48785021, 0.050766706F, "");
            this.defaultIndexV2 = defaultIndexV2;
            return;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            return;
        }

    }


}
