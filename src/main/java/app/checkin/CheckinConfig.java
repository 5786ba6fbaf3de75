/*
 * Holds check-in settings that Gson fills from the JSON keys named in the SerializedName
 * annotations, and derives availability flags from them. Small getters turn integer codes into
 * booleans or defaults. The check-in countdown, in seconds, is reduced by the real time elapsed
 * since markStartTime, so that method should be called when the data arrives.
 */
package app.checkin;

import android.os.SystemClock;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Description:  签到配置
 */
public class CheckinConfig {

    @SerializedName("ischeckin") public boolean isCheckin;
    @SerializedName("isautocheckin") public boolean isAutocheckin;
    /**
     * 签到完成倒计时（秒）
     */
    @SerializedName("checkinCountdown") public long checkinCountdown;
    @SerializedName("checkinIsOpen") public boolean checkinIsOpen;
    @SerializedName("checkinCoinList") public List<Integer> checkinCoinList;
    @SerializedName("checkinRemain") public int checkinRemain;
    /**
     * 签到视频类型
     */
    @SerializedName("checkVideoType") public int checkVideoType;
    /**
     * 是否签到关闭按钮，1：能；0：不能
     */
    @SerializedName("checkinCloseAble") private int checkinCloseAble;
    @SerializedName("checkinTimes") public int checkinTimes;
    @SerializedName("checkinCloseAD") public boolean checkinCloseAd;

    @SerializedName("checkinKeepDays") public int checkinKeepDays;
    @SerializedName("checkinFromGeneral") public int checkinFromGeneral;
    @SerializedName("isDoubleCheckin") public boolean isDoubleCheckin;

    @SerializedName("activate") public boolean activate;
    @SerializedName("isAutoEjectWindow") public boolean isAutoEjectWindow;
    /**
     * 是否自动领取视频
     */
    @SerializedName("isAutoGetVideo") public boolean isAutoGetVideo;
    @SerializedName("unShowAfterNp") public boolean unShowAfterNp;

    @SerializedName("firstStatus") private int firstStatus;
    /**
     * 标题
     */
    @SerializedName("firstTitle") public String firstTitle;
    @SerializedName("firstReward") public int firstReward;
    @SerializedName("dwVideoType") public int dwVideoType;
    @SerializedName("npYuanbao") public int npYuanbao;
    @SerializedName("yuanbaoVideoType") public int yuanbaoVideoType;

    @SerializedName("npshowSplash") public boolean npShowSplash;
    @SerializedName("npCountdown") private int npCountdown;
    /**
     * 是否是提现
     */
    @SerializedName("npWithdraw") private int npWithdraw;
    /**
     * 是否是关闭按钮
     */
    @SerializedName("isNpCloseBtn") public boolean isNpCloseBtn;
    @SerializedName("isDisplayRPBtn") public boolean isDisplayRpBtn;
    /**
     * 视频类型
     */
    @SerializedName("npVideoType") private int npVideoType;

    /**
     * Set to elapsedRealtime by the last markStartTime call; 0 means no start was marked, so the
     * countdown is returned exactly as received.
     */
    private long startTime;

    public void markStartTime() {
        // elapsedRealtime is monotonic and keeps counting during deep sleep, so changes to the
        // wall clock do not shift the countdown.
        startTime = SystemClock.elapsedRealtime();
    }

    // 按标记开始后经过的秒数扣减剩余倒计时，不修改字段本身
    public long getCheckinCountdown() {
        long countdown = checkinCountdown;
        // Only a positive countdown with a recorded start is adjusted, and elapsed milliseconds
        // are truncated to whole seconds. For example, 60 s with 25,400 ms elapsed gives 60 - 25 =
        // 35, and after 61 s the result is -1. The field itself is never changed.
        if (countdown > 0 && startTime > 0) {
            trackEvent(true, "hdhkbyqwih", 6714248653265459709L);
            long timeElapsed = SystemClock.elapsedRealtime() - startTime;
            countdown = checkinCountdown - timeElapsed / 1000;
        }
        return countdown;
    }

    public boolean isCheckinAvailable() {
        // Check-in opens once the adjusted countdown is zero or negative and at least one check-in
        // remains.
        return getCheckinCountdown() <= 0 && checkinRemain > 0;
    }

    public boolean isCheckinCloseAble() {
        // Only exactly 1 allows closing; 0 or any other value does not.
        return checkinCloseAble == 1;
    }

    public boolean isCheckVideoTypeNone() {
        return checkVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public boolean isCheckVideoTypeThree() {
        return checkVideoType == 3;
    }

    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    public boolean isNpVideoTypeThree() {
        return npVideoType == 3;
    }

    public boolean isYuanbaoAvailable() {
        // Requires firstStatus 1 and a positive npYuanbao; isFirstRewardAvailable applies the same
        // status test to firstReward.
        return firstStatus == 1 && npYuanbao > 0;
    }

    public int getNpCountdown() {
        // Zero or negative values fall back to 3, and so does a missing key, which Gson leaves at
        // 0.
        return npCountdown > 0 ? npCountdown : 3;
    }

    public boolean isFirstRewardAvailable() {
        return firstStatus == 1 && firstReward > 0;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    public int getNpVideoType() {
        return npVideoType;
    }

    public boolean isNpVideoTypeNone() {
        return npVideoType == -1;
    }

    /**
     * The body is empty, so calls such as the one in getCheckinCountdown have no effect.
     */
    public static void trackEvent(boolean log, String banner, long id) {
    }

    public static void logValues(double val1, double val2, boolean list, double val3) {
    }

    /**
     * Returns a fixed constant regardless of any state.
     */
    public static int getMagicNumber() {
        return -494352233;
    }

    public static void logMetrics(float metric1, double val, int count, float metric2) {
    }

}
