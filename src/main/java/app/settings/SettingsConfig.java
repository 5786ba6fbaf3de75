/*
 * Holds the app's switches, counters and ad-code strings as a plain mutable object, with one
 * private field per setting exposed through a getter and, in most cases, a setter. Fields start
 * from the literal defaults given here or from the Java defaults (false, 0, null). The constructor
 * and many setters also call the four static helpers at the bottom and discard what they return;
 * those helpers only return fixed values and read or write no field. So each setter's visible
 * effect is the single assignment it makes. No setter checks ranges or nulls, and nothing is
 * synchronized, so callers must keep values sensible and share instances with care.
 */
package app.settings;

import util.StringDecoder;

/** 用来控制开关的 */
public class SettingsConfig {

    /**
     * The helper calls run in a fixed order but each only returns a constant, so a fresh instance
     * holds just the field initializers, for example pullUpNumber 10, speedUpInterval 240 and
     * openModuleSplash true.
     */
    public SettingsConfig() {
        measureSettingDelay(false);
        buildSettingToken(true, "", 0.6298327553246064, 8106880238275328829L);
        updateBoolSetting("", false, "", 0.5447584F);
        buildSettingToken(false, "", 0.8723493983731379, -5734049201205547601L);
        buildSettingToken(false, "", 0.7304742588817866, 386013645876468492L);
        updateBoolSetting("", true, "", 0.75587296F);
        buildIntSettingKey(-1524183243, -7158334619269964415L, -668961995);
        buildSettingToken(true, "", 0.5131128708641587, -7554029406202858575L);
        updateBoolSetting("", true, "", 0.8107762F);
        measureSettingDelay(false);
        buildSettingToken(true, "", 0.017768402541784134, -4294794082569882420L);
        measureSettingDelay(false);
        buildIntSettingKey(1512112482, -7256314134004515634L, -1834530768);
        updateBoolSetting("", false, "", 0.06892693F);
        updateBoolSetting("", true, "", 0.32091796F);
    }

    /**
     * There is no initializer, so this stays null until setCalendarDeeplink is called, and the
     * getter returns null before then.
     */
    private String calendarDeeplink;

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        // measureSettingDelay returns 0.20055658F whatever the flag is, and the result is dropped,
        // so only the assignment above changes state.
        measureSettingDelay(false);
    }

    /**
     * The default is 0, and the setter stores any long as given, with no comparison against the
     * current time anywhere in this class.
     */
    private long expiredAt;

    /** 到期时间 */

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        buildIntSettingKey(1873371963, 7401095881593144486L, 453700871);
    }

    /**
     * This starts null, and setFloatEntrance is one of the setters that does nothing beyond the
     * assignment.
     */
    private String floatEntrance;

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    /**
     * The explicit false matches the Java default, so leaving the initializer out would not change
     * behaviour.
     */
    private boolean onSwitch = false;

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        buildIntSettingKey(472893281, 4586880063975309811L, -1717514769);
    }

    /**
     * The default is 10 per round, and setPullUpNumber stores zero or negative values unchanged,
     * so any bound must be enforced by the caller.
     */
    private int pullUpNumber = 10;

    /** 每次拉活次数 */

    public int getPullUpNumber() {
        return pullUpNumber;
    }
    /** 每次拉活次数 */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        buildIntSettingKey(-1845830022, -8806216372762593846L, -180884391);
    }

    /**
     * The expression folds to the constant 1800 (30 × 60), and this class does not state the unit
     * of time.
     */
    private int pullUpInterval = 30 * 60;

    /** 拉活间隔 */

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    /**
     * The default is false, and the flag changes only through setResNotice.
     */
    private boolean resNotice = false;

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        buildIntSettingKey(1448492746, 8207822657380462318L, -757220676);
    }

    /**
     * The default is 30. setSplash2Time accepts any int, and its helper call has no effect on this
     * field.
     */
    private int splash2Time = 30;

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        updateBoolSetting("", true, "", 0.34677744F);
    }

    /**
     * openSplash2 defaults to false while openModuleSplash defaults to true. They are separate
     * fields, so setting one never changes the other.
     */
    private boolean openSplash2 = false;

    /** 是否开启开屏2 */

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    /** 是否开启开屏2 */

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        buildIntSettingKey(-1510445287, 3241189021344159731L, 1750657378);
    }

    private boolean openModuleSplash = true;

    /** 是否开启模块的开屏 */

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    /** 是否开启模块的开屏 */

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        updateBoolSetting("", true, "", 0.9392657F);
    }

    /**
     * The expression folds to 240 (4 × 60) and is stored as a plain int with no unit given here.
     */
    private int speedUpInterval = 4 * 60;

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        buildSettingToken(true, "", 0.3084111276419357, -3166033856400647701L);
    }

    /**
     * The default cap is 3. The setter stores 0 or negative numbers as they are, so readers of
     * getMaxPacketTimes may see such values.
     */
    private int maxPacketTimes = 3;

    /** 红包的最大领取次数 */

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /** 红包的最大领取次数 */

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        buildIntSettingKey(1080965075, -8841305596272061382L, -1681709573);
    }

    /**
     * The field and its getter share the name isNativeWithdraw, which Java allows because fields
     * and methods live in separate namespaces. The setter drops the "is" prefix, so bean-style
     * tools see a property named nativeWithdraw.
     */
    private boolean isNativeWithdraw = true;

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        // The bare assignment reaches the field because the parameter is named nativeWithdraw, not
        // isNativeWithdraw, so no this. is needed.
        isNativeWithdraw = nativeWithdraw;
        buildSettingToken(false, "", 0.634724990207563, 7116111015765684514L);
    }

    /**
     * The default is false, unlike hideInteractionAfterSigningNew below, which defaults to true.
     * The two flags are stored and set independently.
     */
    private boolean hideInteractionAfterSigning;

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        measureSettingDelay(false);
    }

    private boolean hideInteractionAfterSigningNew = true;

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        buildSettingToken(false, "", 0.03794282543946503, 1007522878239963482L);
    }

    private boolean showFullScreenInstead = true;

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        updateBoolSetting("", false, "", 0.47090364F);
    }

    /**
     * Like isNativeWithdraw, the field name matches its getter. setShowReceivePacketTips writes it
     * through the parameter showReceivePacketTips.
     */
    private boolean isShowReceivePacketTips = true;

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        measureSettingDelay(true);
    }

    private boolean autoShowWithdrawDialog = true;

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        measureSettingDelay(true);
    }

    private boolean autoPlayVideoTheNextDay = false;

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        updateBoolSetting("", true, "", 0.6262292F);
    }

    /**
     * The field initializer runs for each new instance before the constructor body. The value is
     * whatever StringDecoder.decode returns for these arguments, and it can later be replaced
     * through setFragmentPackAdCode.
     */
    private String fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        buildSettingToken(true, "", 0.1600696899933889, 1541924269184609636L);
    }

    /**
     * The default is true. The setter assigns only and calls no helper.
     */
    private boolean isSupportAutoSign = true;

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    /**
     * This is held as a String and initialized the same way as fragmentPackAdCode. Nothing in this
     * class parses it into a number.
     */
    private String occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        buildIntSettingKey(1178867909, 4631678474092102035L, -1464511800);
    }

    private boolean carouseEndsShowingAd = false;

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    /**
     * The default is 0 until set. The setter does not reject zero or negative intervals.
     */
    private int intervalUploadBatteryStatus;

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        buildIntSettingKey(972371294, 6309335884890172391L, -1394269444);
    }

    /**
     * The getter isGuide() shares the field's name. The default is false, and setGuide writes the
     * field directly.
     */
    private boolean isGuide;

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    private boolean hasWalkNotice;

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        measureSettingDelay(true);
    }

    private boolean showFloatPacket;

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    /** 是否展示悬浮红包的入口 */
    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        buildSettingToken(false, "dpi", 0.5308801186668324, -4306478816298600437L);
    }

    /** 是否支持写入日历 */
    private boolean supportWriteCalendar;

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    private boolean closeMissionCompleted;

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        buildSettingToken(true, "", 0.6341450258407669, -2776115870093394005L);
    }

    /**
     * newcomerAdCode and newcomerAllAdCode have no initializer and stay null until set, unlike
     * fragmentPackAdCode, which is filled at construction.
     */
    private String newcomerAdCode;

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        updateBoolSetting("", true, "", 0.14258689F);
    }

    private String newcomerAllAdCode;

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        buildIntSettingKey(1001863625, 4404466905205306518L, 1300830895);
    }

    /**
     * The default is true, and setRewardVideo assigns with no helper call.
     */
    private boolean isRewardVideo = true;

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    /**
     * The default is true, and setDoubleNewcomerReward changes only this field.
     */
    private boolean isDoubleNewcomerReward = true;

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        buildIntSettingKey(-600278666, 4280709589983388621L, 484063423);
    }

    /**
     * The default is false. This flag is independent of hideInteractionAfterSigning and
     * hideInteractionAfterSigningNew, so each must be set on its own.
     */
    private boolean gdtHideInteractionAfterSigning;

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        updateBoolSetting("", false, "", 0.36629492F);
    }

    /**
     * The default is 120, stored as a plain int with no unit or range check here.
     */
    private int receivePacketTipsInterval = 120;

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        buildIntSettingKey(2053518386, 834561926961234815L, 139077836);
    }

    private boolean showInteractionAfterSplash;

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        buildSettingToken(false, "", 0.3609255169912807, -1853202595834312352L);
    }

    private boolean showInteractionAfterDialogClose;

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        measureSettingDelay(false);
    }

    /**
     * There is no initializer, so this reads 0 until setTabClickInterval is called.
     */
    private int tabClickInterval;

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        updateBoolSetting("", true, "", 0.46589893F);
    }

    /**
     * The default is 3. setRewardSplashDelayTime stores any int, including 0.
     */
    private int rewardSplashDelayTime = 3;

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        measureSettingDelay(true);
    }

    /**
     * The field name matches its getter isOpenCharacter(). The default is false.
     */
    private boolean isOpenCharacter;

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        buildIntSettingKey(1389844300, 6864769387570748981L, 1451572449);
    }

    private String userLabelAnchor;

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * This returns the constant 0.20055658F for either flag value and reads or writes no state.
     * Being static, it can be called from the constructor and from setters alike.
     */
    public static float measureSettingDelay(boolean flag) {
        return 0.20055658F;
    }

    /**
     * This returns false for any arguments, and none of the arguments is read.
     */
    public static boolean updateBoolSetting(String key, boolean enabled, String tag, float weight) {
        return false;
    }

    /**
     * This returns an empty string no matter what flag, label, ratio or seed it is given, so
     * callers that ignore the result lose nothing.
     */
    public static String buildSettingToken(boolean flag, String label, double ratio, long seed) {
        return "";
    }

    /**
     * This returns an empty string for any code, id and offset and changes no field of any
     * instance.
     */
    public static String buildIntSettingKey(int code, long id, int offset) {
        return "";
    }

}
