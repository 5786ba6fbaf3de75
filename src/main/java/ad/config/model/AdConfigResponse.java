/*
 * Holds a parsed ad configuration as a tree of plain mutable objects. AdConfigResponse keeps one
 * AdConfigModel, which keeps two UnitedEnable switch sets, an AdConfig2 template, scalar settings,
 * a dimension map and lists of PlatformBean, PositionBean and PriorityBean; each PositionBean in
 * turn keeps an Originalities and its own PriorityBean. Each field of the nested types has a plain
 * getter and setter with no checks, copies or cross-field rules, so objects can be filled in any
 * order and partly filled objects are allowed. All nested types except PlatformBean are inner
 * classes, so creating one needs an enclosing AdConfigResponse instance, as in outer.new
 * PositionBean(). The static helpers return constants or do nothing, and they touch no field.
 */
package ad.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response wrapper whose only state is the AdConfigModel exposed by getModel; it extends
 * BaseResponse and overrides that type's jsonObjToJavaBean hook.
 */
public class AdConfigResponse  extends BaseResponse {

    public AdConfigResponse() {
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Private and without a setter, so only code inside AdConfigResponse or its nested classes can
     * assign it; until that happens getModel returns null, so callers should check for null before
     * reading nested settings.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Ignores code and returns one fixed string, so the result is the same for every input.
     */
    public static String describeCode(int code) {
        return "egu";
    }

    /**
     * Has an empty body, so calling it with any time, flag or tag has no side effect.
     */
    public static void logState(long time, boolean enable, String tag) {
    }

    /**
     * Returns one fixed string whatever ratio and enable are passed.
     */
    public static String formatRatio(double ratio, boolean enable) {
        return "bcccggwy";
    }

    /**
     * Has an empty body; time and turn are not stored anywhere.
     */
    public static void trackTurn(long time, int turn) {
    }

    /**
     * Returns one fixed string for any priority value.
     */
    public static String filterPriority(float priority) {
        return "yksumsl";
    }

    /**
     * One set of per-format switches (banner, reward, interaction, splash, fullscreen,
     * interactionfull, feed) plus a splash bottom code. AdConfigModel keeps two of these, under
     * top_unEnable and csj_unEnable, and reads them back through its getters.
     */
    public class UnitedEnable {

        /**
         * The int switches default to 0 until their setters run, so a switch that was never set
         * reads the same as one explicitly set to 0.
         */
        private int bannerEnable;
        private int rewardEnable;
        private int interactionEnable;
        private int splashEnable;
        /**
         * The only non-int member here; it stays null until setSplashBottomCode runs, and any
         * string, including an empty one, is kept as given.
         */
        private String splashBottomCode;
        private int fullscreenEnable;
        private int interactionfullEnable;
        private int feedEnable;


        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        /**
         * Most setters here first call one of the static helpers below and then assign. Those
         * helpers read and write no field, so the stored value is exactly the argument and the
         * setters can run in any order.
         */
        public void setBannerEnable(int bannerEnable) {
            describeState();
            this.bannerEnable = bannerEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            refreshTimestamp(2981096254091503019L);
            this.rewardEnable = rewardEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            isEnableFlagSet(274932321, 636930661);
            this.interactionEnable = interactionEnable;
        }

        public void setSplashEnable(int splashEnable) {
            isEnableFlagSet(-1215779278, 1328518956);
            this.splashEnable = splashEnable;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            describeState();
            this.splashBottomCode = splashBottomCode;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            describeState();
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setFeedEnable(int feedEnable) {
            describeState();
            this.feedEnable = feedEnable;
        }

        /**
         * Returns true for every flag and mask; no bit test is done on the arguments.
         */
        public static boolean isEnableFlagSet(int flag, int mask) {
            return true;
        }

        /**
         * Returns one fixed string and reads no field of any instance.
         */
        public static String describeState() {
            return "xjo";
        }

        /**
         * Returns one fixed string whatever timestamp is passed; nothing is refreshed or stored.
         */
        public static String refreshTimestamp(long timestamp) {
            return "uct";
        }
    }

    /**
     * Integer priority values keyed by many of the same short names used in PositionBean and
     * Originalities, plus type, to and a newPriority array. AdConfigModel keeps a list of these,
     * and a PositionBean may also carry one as priority2020.
     */
    public class PriorityBean {

        /**
         * Int members default to 0 when never set, so an unset priority reads as 0.
         */
        private int official;
        private int dk;
        private int gdt;
        private int csj;
        private int ks;
        private int ow;
        private int type;
        private int to;
        /**
         * Held by reference: setNewPriority keeps the caller's array and getNewPriority hands out
         * that same array, so a write through either side changes this bean. Null until set.
         */
        private int[] newPriority;

        /**
         * Returns one fixed string whatever its four arguments; the setters that call it store
         * their value unchanged.
         */
        public static String parsePriorityInt(double value, long flag, String tag, float weight) {
            return "ecrjs";
        }

        /**
         * Returns false for every combination of arguments and reads no field.
         */
        public static boolean checkPriority(boolean enabled, String name, boolean enalble2, String  name2) {
            return false;
        }

        public int getOfficial() {
            return official;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getCsj() {
            return csj;
        }

        public int getKs() {
            return ks;
        }

        public int getOw() {
            return ow;
        }

        public int getType() {
            return type;
        }

        public int getTo() {
            return to;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setOfficial(int official) {
            parsePriorityInt(0.5443483374626201, -368238188227993289L, "dwda", 0.70499796f);
            this.official = official;
        }

        public void setDk(int dk) {

            parsePriorityInt(0.7823630444230357, 8167320091029243938L, "phlw", 0.8921846f);
            this.dk = dk;
        }

        public void setGdt(int gdt) {
            parsePriorityInt(0.7521984650508616, 420689736853482196L, "uhdcktexqj", 0.14411294f);
            this.gdt = gdt;
        }

        public void setCsj(int csj) {
            checkPriority(false, "fauwa", false, "vrlmtpd");
            this.csj = csj;
        }

        public void setKs(int ks) {
            parsePriorityInt(0.1455722169474779, 6631485855219614261L, "ewpejvja", 0.19260067f);
            this.ks = ks;
        }

        public void setOw(int ow) {
            checkPriority(false, "wkjhshl", true, "avb");
            this.ow = ow;
        }

        public void setType(int type) {
            checkPriority(true, "aqi", true, "ecviwem");
            this.type = type;
        }

        public void setTo(int to) {
            checkPriority(false, "ivhubnsp", true, "brnqo");
            this.to = to;
        }

        /**
         * Assigns before calling the helper, the reverse order of the other setters; since the
         * helper touches no state, the order makes no difference to the stored array.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            parsePriorityInt(0.025966741590865317, -3680209880627741526L, "gwq", 0.6371318f);
        }
    }

    /**
     * Settings for one ad position: string values per source name (csj, gdt, ks, official, dk, ow,
     * csj_un, top_un), int flags for csj_un and top_un, per-source render types, plus code, desc,
     * type, cache, boardName, boardToken, an Originalities and a PriorityBean. AdConfigModel keeps
     * these in its position list.
     */
    public class PositionBean {

        private String boardName;
        private String csj;
        private String gdt;
        private String ks;
        private String code;
        private String desc;
        private int type;
        private int cache;
        /**
         * Nested object with paired value and style ints; null until setOriginalities runs, and
         * the same instance is shared with whoever passed it.
         */
        private Originalities originalities;
        private String boardToken;
        private String csj_un;
        /**
         * Int flag named after the csj_un string above; it defaults to 0 and is set independently
         * of that string.
         */
        private int csj_unEnable;
        private String top_un;
        private int top_unEnable;
        private String official;
        private String dk;
        private String ow;
        /**
         * Render-type ints for each source; each defaults to 0 when its setter is never called.
         */
        private int csjRenderType;
        private int gdtRenderType;
        private int ksRenderType;
        private int officialRenderType;
        private int owRenderType;
        /**
         * PriorityBean kept under the name priority2020; null until set, and stored as the same
         * object the caller passed, not a copy.
         */
        private PriorityBean priority2020;

        /**
         * These five static helpers each return a constant that does not depend on their
         * arguments, and they read or write no field; the setters below call them before
         * assigning, which leaves the assigned value exactly as passed.
         */
        public static long recordOtherEvent(double value) {
            return 1004877263205215871L;
        }

        public static long computeRenderRatio(double ratio, float scale) {
            return -8776897321662089253L;
        }

        public static boolean isRenderEnabled(float weight) {
            return true;
        }

        public static double computeCodeWeight(int code) {
            return 0.6683875518357247;
        }

        public static int recordBoardEvent(float start, String tag, float end, double weight) {
            return -535586974;
        }

        public String getBoardName() {
            return boardName;
        }

        public String getCsj() {
            return csj;
        }

        public String getGdt() {
            return gdt;
        }

        public String getKs() {
            return ks;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public int getType() {
            return type;
        }

        public int getCache() {
            return cache;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public String getOfficial() {
            return official;
        }

        public String getDk() {
            return dk;
        }

        public String getOw() {
            return ow;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Setters in this class store the argument as given, null included; there is no trimming
         * or validation, so an empty string stays an empty string.
         */
        public void setBoardName(String boardName) {
            recordBoardEvent(0.5604358f, "gnasey", 0.34551448f, 0.7051632925059788);
            this.boardName = boardName;
        }

        public void setCsj(String csj) {
            computeCodeWeight(-1633269546);
            this.csj = csj;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public void setKs(String ks) {
            computeRenderRatio(0.05920911070024126, 0.64223814f);
            this.ks = ks;
        }

        public void setCode(String code) {
            computeCodeWeight(-1183740839);
            this.code = code;
        }

        public void setDesc(String desc) {
            computeCodeWeight(1788390683);
            this.desc = desc;
        }

        public void setType(int type) {
            isRenderEnabled(0.05603367f);
            this.type = type;
        }

        public void setCache(int cache) {
            recordOtherEvent(0.20095859183747944);
            this.cache = cache;
        }

        public void setOriginalities(Originalities originalities) {
            computeCodeWeight(1034829097);
            this.originalities = originalities;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public void setCsj_un(String csj_un) {
            recordBoardEvent(0.018613696f, "twewtiscio", 0.6744127f, 0.12233982836540414);
            this.csj_un = csj_un;
        }

        public void setCsj_unEnable(int csj_unEnable) {

            recordBoardEvent(0.66706324f, "jemnhfwwc", 0.96400684f, 0.4044795540932796);
            this.csj_unEnable = csj_unEnable;
        }

        public void setTop_un(String top_un) {
            recordBoardEvent(0.53838253f, "hvtisochk", 0.49151963f, 0.227002026957417);
            this.top_un = top_un;
        }

        public void setTop_unEnable(int top_unEnable) {
            isRenderEnabled(0.3696596f);
            this.top_unEnable = top_unEnable;
        }

        public void setOfficial(String official) {
            computeRenderRatio(0.8951156355796795, 0.45124376f);
            this.official = official;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public void setOw(String ow) {
            recordBoardEvent(0.90442735f, "jvma", 0.011328936f, 0.33124106123275954);
            this.ow = ow;
        }

        public void setCsjRenderType(int csjRenderType) {
            recordOtherEvent(0.16218190359473938);
            this.csjRenderType = csjRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {

            this.gdtRenderType = gdtRenderType;
        }

        public void setKsRenderType(int ksRenderType) {

            this.ksRenderType = ksRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            recordBoardEvent(0.8406856f, "wmbiwmr", 0.7775017f, 0.8643544933673456);
            this.officialRenderType = officialRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            isRenderEnabled(0.33448255f);
            this.owRenderType = owRenderType;
        }

        public void setPriority2020(PriorityBean priority2020) {

            this.priority2020 = priority2020;
        }
    }

    /**
     * Pairs of ints per source name, a value and its matching Style field (csj/csjStyle,
     * gdt/gdtStyle, ks/ksStyle, official/officialStyle, dk/dkStyle, to/toStyle, ow/owStyle). All
     * fourteen default to 0, and an instance is reached from a PositionBean through
     * getOriginalities.
     */
    public class Originalities {

        private int csjStyle;
        private int csj;
        private int gdtStyle;
        private int gdt;
        private int ksStyle;
        private int ks;
        private int officialStyle;
        private int official;
        private int dkStyle;
        private int dk;
        private int toStyle;
        private int to;
        private int owStyle;
        private int ow;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        /**
         * Setters in this class call checkPattern or computeStyleWeight before assigning, except
         * setGdt and setGdtStyle; neither helper reads or writes a field, so values are stored
         * exactly as passed.
         */
        public void setCsj(int csj) {
            checkPattern(0.751966222210271, true, 1194394290964680242L, 0.19823469914210623);
            this.csj = csj;
        }

        public void setCsjStyle(int csjStyle) {
            checkPattern(0.2174394783819551, false, 960430867156601830L, 0.7518655917291083);
            this.csjStyle = csjStyle;
        }

        public void setDk(int dk) {
            computeStyleWeight(-1201277900, 0.05827129f, -4597151522491957108L);
            this.dk = dk;
        }

        public void setDkStyle(int dkStyle) {
            checkPattern(0.5309049378339873, false, 627015875359312392L, 0.7272272727044753);
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {

            this.gdt = gdt;
        }

        public void setGdtStyle(int gdtStyle) {

            this.gdtStyle = gdtStyle;
        }

        public void setKs(int ks) {
            computeStyleWeight(-1843445546, 0.01225853f, 8666375393509950755L);
            this.ks = ks;
        }

        public void setKsStyle(int ksStyle) {
            checkPattern(0.31438304728846034, false, 4716795210849377383L, 0.7803018684288496);
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {

            checkPattern(0.14962550381612438, false, -2678077699455001117L, 0.8506172013989044);
            this.official = official;
        }

        public void setOfficialStyle(int officialStyle) {
            checkPattern(0.7311306492147375, false, 6329402313513745916L, 0.07994894319236467);
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {

            checkPattern(0.47734947182535814, true, -888995809386379807L, 0.5990642152414971);
            this.ow = ow;
        }

        public void setOwStyle(int owStyle) {
            checkPattern(0.09093456776210196, true, 918866865111906258L, 0.5461572916762603);
            this.owStyle = owStyle;
        }

        public void setTo(int to) {

            computeStyleWeight(1745594405, 0.9744974f, 8881261232396245864L);
            this.to = to;
        }

        public void setToStyle(int toStyle) {
            computeStyleWeight(-928888247, 0.5549587f, 7847243283458818069L);
            this.toStyle = toStyle;
        }

        /**
         * Returns true for any input and keeps no state between calls.
         */
        public static boolean checkPattern(double value, boolean minus, long seed, double offset) {
            return true;
        }

        /**
         * Returns one fixed float whatever style, weight and seed are passed.
         */
        public static float computeStyleWeight(int style, float weight, long seed) {
            return 0.1307885f;
        }
    }

    /**
     * Per-platform values: appKey, id, channel, one slot string per ad format, and one render type
     * per format. The only static nested class here, so it can be created without an
     * AdConfigResponse instance, as in new AdConfigResponse.PlatformBean().
     */
    public static class PlatformBean {

        /**
         * Slot strings per ad format; each is null until its setter runs, and no link is enforced
         * between a slot string and its render type.
         */
        private String banner;
        private String reward;
        private String interaction;
        private String splash;
        private String appKey;
        private String id;
        private String channel;
        private String feed;
        private String fullscreen;
        private String interactionfull;
        /**
         * Render-type ints per format; each defaults to 0 when never set.
         */
        private int bannerRenderType;
        private int rewardRenderType;
        private int interactionRenderType;
        private int splashRenderType;
        private int fullscreenRenderType;
        private int interactionfullRenderType;
        private int feedRenderType;

        public String getBanner() {
            return banner;
        }

        public String getReward() {
            return reward;
        }

        public String getInteraction() {
            return interaction;
        }

        public String getSplash() {
            return splash;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getId() {
            return id;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        /**
         * Several setters call computeSlotId after assigning (all except setBanner, setReward,
         * setInteractionfull and setBannerRenderType); it returns a constant and writes nothing,
         * so the value is stored unchanged and no derived id is kept.
         */
        public void setInteraction(String interaction) {
            this.interaction = interaction;
            computeSlotId();
        }

        public void setSplash(String splash) {
            this.splash = splash;
            computeSlotId();
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            computeSlotId();
        }

        public void setId(String id) {
            this.id = id;
            computeSlotId();
        }

        public void setChannel(String channel) {
            this.channel = channel;
            computeSlotId();
        }

        public void setFeed(String feed) {
            this.feed = feed;
            computeSlotId();
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            computeSlotId();
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            computeSlotId();
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            computeSlotId();
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            computeSlotId();
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            computeSlotId();
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            computeSlotId();
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            computeSlotId();
        }

        /**
         * Takes no input and returns the same int on every call.
         */
        public static int computeSlotId() {
            return 216324559;
        }
    }

    /**
     * Top-level configuration: two UnitedEnable sets, an AdConfig2 template, string and int
     * settings, a dimension map and the platform, position and priority lists. It is an inner
     * class, so a new instance needs an enclosing AdConfigResponse.
     */
    public class AdConfigModel {
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;
        /**
         * A boxed Integer, unlike the other ints: it is null when unset, so unboxing
         * getAdPositionType() into an int throws NullPointerException; check for null first.
         */
        private Integer adPositionType;
        private AdConfig2 template;
        private String presetAdUrl;
        private String ftSign;
        private String aft;
        private String platform_str;
        private int ritValue;
        private int adTurn;

        private String backupField;
        private int day;
        private String captchaUrl;
        /**
         * A long stored exactly as given; no unit conversion or range check happens here.
         */
        private long register_time;
        private String csite;
        private String ft;
        private String aid;
        private String presetAdMd5;
        private String channel;
        private int switchTo;
        private int turn;
        private String ab_test_groups;
        private int adPopConfirm;
        private int off;
        private String barrel;
        private String activity_platform;
        /**
         * Stored by reference with no copy, so a caller that keeps the map it passed can still
         * change what getDimension returns. Null until set.
         */
        private Map<String, String> dimension;

        /**
         * Lists are held as passed, so null and an empty list are distinct states here; readers
         * must handle both.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private int appId;
        private List<PriorityBean> priority;
        /**
         * Int flag that reads 0 when never set.
         */
        private int isForceWaterfall;

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            // Setters here call recordConfigEvent, resolveFieldCode, computeTurnWeight or
            // computeCacheTtl before assigning; each of these returns a constant and touches no
            // field, so the order in which setters run does not matter.
            recordConfigEvent(1298249040, 2726929024095995257L);
            this.adPositionType = adPositionType;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            resolveFieldCode("nbsv");
            this.register_time = register_time;
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            computeTurnWeight(0.14942517912903386, -804686581245353860L, true, -2090564234);
            this.aid = aid;
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            computeCacheTtl(0.6997640250289808);
            this.ftSign = ftSign;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            computeCacheTtl(0.32482611772446923);
            this.csite = csite;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            resolveFieldCode("xmgxyt");
            this.captchaUrl = captchaUrl;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {

            recordConfigEvent(-691773982, -2849388365662470910L);
            this.day = day;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {

            recordConfigEvent(1993181217, -7512604416206585399L);
            this.turn = turn;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            recordConfigEvent(1769974021, -7772267751128020744L);
            this.switchTo = switchTo;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            recordConfigEvent(1416542337, -6339102845298799757L);
            this.activity_platform = activity_platform;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            recordConfigEvent(789105976, 3139506099947310549L);
            this.off = off;
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            computeTurnWeight(0.983588205903916, 6008469114675069178L, false, -1558422481);
            this.barrel = barrel;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            resolveFieldCode("xlqiufjrg");
            this.appId = appId;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            computeTurnWeight(0.4188761674564737, -8474793336056026465L, false, 957239474);
            this.adPopConfirm = adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            computeTurnWeight(0.18255259146309688, 5962325985952541778L, true, 1968760989);
            this.adTurn = adTurn;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            resolveFieldCode("kkfga");
            this.presetAdMd5 = presetAdMd5;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * model for every other reader.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            computeTurnWeight(0.8732415702927286, 6558107135904550081L, false, 1487605109);
            this.position = position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            resolveFieldCode("rjvptdfru");
            this.priority = priority;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            recordConfigEvent(334632421, 586244327533384309L);
            this.isForceWaterfall = isForceWaterfall;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        /**
         * Replaces the whole UnitedEnable set; the previous one is dropped, not merged, so
         * switches absent from the new object fall back to its own values.
         */
        public void setTop_unEnable(UnitedEnable top_unEnable) {
            recordConfigEvent(-2105870172, -4905595487965342904L);
            this.top_unEnable = top_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            recordConfigEvent(-1290626386, 6890691305571831772L);
            this.csj_unEnable = csj_unEnable;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            computeCacheTtl(0.6103388437926457);
            this.backupField = backupField;
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            resolveFieldCode("juhikauqj");
            this.ritValue = ritValue;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        public void setTemplate(AdConfig2 template) {
            computeTurnWeight(0.7464312426811781, 4399175798882039620L, true, 407039449);
            this.template = template;
        }

        /**
         * Returns one fixed double for all inputs.
         */
        public static double computeTurnWeight(double weight, long seed, boolean enable, int turn) {
            return 0.8027861873255492;
        }

        /**
         * Returns one fixed int whatever ttl is passed; no cache is read or written.
         */
        public static int computeCacheTtl(double ttl) {
            return -1123296912;
        }

        /**
         * Returns one fixed string; nothing is recorded for the event or time.
         */
        public static String recordConfigEvent(int event, long time) {
            return "agukatem";
        }

        /**
         * Returns one fixed int for any field name, including null.
         */
        public static int resolveFieldCode(String field) {
            return -121526952;
        }
    }

}
