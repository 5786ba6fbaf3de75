/*
 * Reward and check-in settings from the server: whether rewards are active, check-in and newcomer
 * video modes, countdowns, coin lists, auto-claim and auto-popup switches, and a list of notice
 * name/value pairs. Small predicate methods such as noVideo4Checkin and isShowFullScreenVideo turn
 * integer codes into decisions, so callers do not compare raw codes. Most setters also call
 * describeState, which returns a fixed string and changes no state, so each setter's only effect
 * is its assignment.
 */
package app.model3;

import java.util.List;

public class RewardInfo {

    public boolean activate;
    public boolean checkinCloseAD;  //今日已看过视频或者是禁用
    /**
     * Code read by noVideo4Checkin, where -1 means no video, and by showFullScreen4Checkin, where
     * 2 means a full-screen ad.
     */
    public int checkVideoType;     //签到是否需要看视频
    public List<Integer> checkinList;

    public boolean unShowAfterNp;

    private boolean isDisplayRPBtn;    //控制"现金提现"浮标显示

    /**
     * Besides -1, isNoVideo4NewCommer also treats 3 as no video; only 2 makes
     * isShowFullScreenVideo true, and 1 satisfies neither.
     */
    private int npVideoType; // -1不看视频 1看视频  2直接全屏广告
    public boolean isNpCloseBtn;//新手提审是否有候关闭按钮
    public int npWithdraw;


    public int dwVideoType;

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        describeState(7770803672915360928L);
    }


    private int firstReward;

    private int firstCountdown;
    private String firstTitle;
    private int firstStatus;

    /**
     * Primary countdown; getCountdown falls back to npCountdown and then to 8 when this is not
     * positive.
     */
    private int countdown;

    private int checkinCountdown; //新手礼包倒计时
    /**
     * No method in this class sets it; getCountdown uses it as its second choice.
     */
    private int npCountdown;

    private int checkinCloseAble;//新手礼包是否关闭 1可以点击关闭
    private List<Integer> checkinCoinList;
    private int checkinKeepDays;

    private int checkinRemain;
    private int checkinTimes;
    private int checkinFromGeneral;
    private boolean ischeckin;
    private boolean isautocheckin;


    private boolean isAutoGetVideo;  //控制自动领取视频奖励
    private boolean isAutoEjectWindow; //控制自动弹出窗口
    private boolean checkinIsOpen; //是否弹出签到窗口或者进入签到界面




    private List<QfqNoticeModel> noticeList;


    /**
     * Any checkVideoType other than -1, including the int default 0, returns false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * Two codes count as no video here, unlike the check-in variant, which accepts only -1.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }


    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }


    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        describeState(-2795638439710521232L);
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        describeState(-3903373613821769339L);
    }


    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        describeState(-6712070960448510128L);
    }



    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        describeState(-9118892597435601301L);
    }


    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        describeState(-6982635441754861027L);
    }


    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        describeState(3567451417169188577L);
    }


    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    /**
     * Returns the stored list itself, so changes the caller makes are seen by this object.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }



    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        describeState(5040766384562077315L);
    }




    /**
     * Picks the first positive value: countdown, then npCountdown, then 8. For example, countdown
     * 0 and npCountdown 5 returns 5; if both are 0 or negative, it returns 8. describeState runs
     * only on the fallback path and has no effect.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        describeState(8353706004775320869L);
        return npCountdown > 0 ? npCountdown : 8;
    }




    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        describeState(5604986240626392393L);
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        describeState(-3669357537096021210L);
    }


    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        describeState(-3788893791083053028L);
    }


    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        describeState(3939830456726892058L);
    }


    /**
     * Returns the list reference held by this object, or null if none was set.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        describeState(2948907203302138151L);
    }

    /**
     * Ignores seed and returns a fixed string; the setters discard this return value.
     */
    public static String describeState(long seed) {
        return "keecmhbya";
    }

    /**
     * A single notice entry, a name and a value, held in noticeList.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        /**
         * checkNoticeName returns a constant that is discarded, so this call only stores the name.
         */
        public void setName(String name) {
            this.name = name;
            checkNoticeName(true, "bwrj", -649536303, -209265743030998359L);
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * The body is empty, so calling it has no effect.
         */
        public static void trackNotice(int index, long start, long end, int count) {
        }

        public static int checkNoticeName(boolean enabled, String tag, int seed, long stamp) {
            return 1705582039;
        }
    }


    /**
     * A public field with no accessor, unlike most of the check-in state above.
     */
    public boolean isDoubleCheckin;  //是否双倍签到



}
