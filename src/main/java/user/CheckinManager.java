/*
 * Fetches the reward status from the server and reacts to it by opening the newcomer page or the
 * check-in page, or by preloading the check-in ad. Flags for later launches are stored in the
 * default MMKV store. checkStatus issues a GET and sets CheckinFlow's finished to TRUE on every
 * path except the one that opens the newcomer page. refreshStatus reuses the cached status
 * LiveData when present and fetches it otherwise, while checkOnLaunch reads only the stored flags.
 * lastShowTime allows at most one newcomer page opening per ten minutes.
 */
package user;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import codec.StringDecoder;

import app.util6.AdManager2;
import app.util6.StateQuery;

import vch.qqf.common.utils.QfqStringUtil;

import app.model3.RewardInfo;
import app.net.HttpRequestBuilder;
import app.reward.CheckInActivity;
import app.reward.NewcomerRewardActivity;

/**
 * 签到管理器
 *
 * Decides whether to open the newcomer reward page or the check-in page,
 * based on the reward status from the server.
 */
public class CheckinManager {

    // No-op hooks that only return fixed values.
    public static double logEvent(long bufAddr, boolean skipEntry, String label, long ts) { return 0.023218348055147775; }

    public static long recordMetric(double val, long bufAddr, long ts) { return -1428141513226956807L; }

    public static int trackScreen(String cls, double ts) { return -114905147; }

    /**
     * Holds the last parsed RewardInfo; refreshStatus reuses it instead of asking the server
     * again.
     */
    public MutableLiveData<RewardInfo> status = new MutableLiveData<>();
    /**
     * When null, the newcomer branch opens NewcomerRewardActivity.
     */
    private Class<? extends Activity> mainActivityClass;
    /**
     * When null, the auto-open branch starts CheckInActivity.
     */
    private Class<? extends Activity> autoEjectClass;
    private boolean active = true;
    /**
     * Millisecond timestamp of the last newcomer page launch; it starts at 0, so the first
     * ten-minute check passes.
     */
    private long lastShowTime;

    private final String checkinKey;

    public CheckinManager() {
        // Decoded once at construction and used later as the ad key in goToMain.
        checkinKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackScreen("", 0.7943143673005103);
    }

    public void deactivate() {
        active = false;
    }

    public void setMainActivityClass(Class<? extends Activity> mainActivityClass) {
        this.mainActivityClass = mainActivityClass;
        recordMetric(0.5320837033441311, 6819930492412487964L, 2609919742524957112L);
    }

    public void setAutoEjectClass(Class<? extends Activity> autoEjectClass) {
        this.autoEjectClass = autoEjectClass;
        trackScreen("", 0.21641600393301375);
    }

    public void checkStatus(Activity activity, int requestCode) {
        // When StateQuery is not ready, no request is made and the flow is marked finished at
        // once.
        if (!StateQuery.isReady()) {
            recordMetric(0.04152004813808552, -873834762662035093L, -4040428237946247583L);
            CheckinFlow.getInstance().finished.setValue(Boolean.TRUE);
            return;
        }
        HttpRequestBuilder
                .createGet(AccountTextHelper.getPrefixText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String message, String detail) {
                        super.onError(code, message, detail);
                        logTiming(0.28474725734782946, 0.48665142F);
                        CheckinFlow.getInstance().finished.setValue(Boolean.TRUE);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        logTiming(0.815881155013761, 0.9080911F);
                        JSONObject data;
                        // Takes the data object only when the code field is 0; a missing code
                        // reads as -1 and leaves data null, so nothing is launched.
                        if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                            data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            data = null;
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        response.toString();
                        // 1 when the newcomer page was opened, which suppresses the check-in page
                        int launched;
                        if (data != null) {
                            RewardInfo result = QfqStringUtil.fromJson(data.toString(), RewardInfo.class);
                            logStep("");
                            if (result != null) {
                                // The status is published before the activity check, so
                                // refreshStatus can reuse it even when the activity is already
                                // finishing.
                                CheckinManager.this.status.setValue(result);
                                // A null or finishing activity launches nothing, and launched
                                // stays 0 so the flow still finishes.
                                if (activity != null && !activity.isFinishing()) {
                                    if (result.getFirstStatus() == 1) {
                                        logStep("");
                                        // The stored flag defaults to true when absent and is
                                        // written true only when it currently reads false.
                                        if (!MMKV.defaultMMKV()
                                                .decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                                            MMKV.defaultMMKV()
                                                    .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                        }
                                        // The ad load in goToMain runs on every such response,
                                        // before the ten-minute check decides about the page.
                                        CheckinManager.callGoToMain(CheckinManager.this, activity);
                                        logFlag(true, 0.3109351684352559, -1078709946, "");
                                        // 600000 ms is ten minutes. Example: a page shown five
                                        // minutes earlier gives 300000, which is not greater, so
                                        // no page opens and launched stays 0.
                                        if (System.currentTimeMillis() - CheckinManager.getLastShowTime(CheckinManager.this) > 600000L) {
                                            Intent intent = new Intent(activity,
                                                    CheckinManager.getMainActivityClass(CheckinManager.this) == null
                                                            ? NewcomerRewardActivity.class
                                                            : CheckinManager.getMainActivityClass(CheckinManager.this));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(intent, requestCode);
                                            // The time is recorded only when the page really
                                            // starts, so a skipped launch does not restart the
                                            // window.
                                            CheckinManager.setLastShowTime(CheckinManager.this, System.currentTimeMillis());
                                            logStep("");
                                            launched = 1;
                                        } else {
                                            launched = 0;
                                        }
                                    } else {
                                        logFlag(false, 0.7434001901366711, -78687627, "");
                                        MMKV.defaultMMKV()
                                                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                        launched = 0;
                                    }
                                    // Preloads the check-in ad only when no newcomer page was
                                    // opened, and stores whether check-in is open with remaining
                                    // count above 0.
                                    if (result.isCheckinIsOpen() && result.getCheckinRemain() > 0) {
                                        if (launched == 0) {
                                            logTiming(0.45875868043154455, 0.9787586F);
                                            CheckInActivity.preloadAd(activity);
                                        }
                                        MMKV.defaultMMKV()
                                                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                    } else {
                                        MMKV.defaultMMKV()
                                                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                    }
                                    logFlag(false, 0.48917778360951936, -1517352146, "");
                                    // Auto-opening needs all five conditions; for example, remain
                                    // 2 with countdown 30 opens nothing.
                                    if (result.isAutoEjectWindow() && result.isCheckinIsOpen()
                                            && result.getCheckinCountdown() == 0 && result.getCheckinRemain() > 0
                                            && launched == 0) {
                                        Intent intent = new Intent(activity,
                                                CheckinManager.getAutoEjectClass(CheckinManager.this) == null
                                                        ? CheckInActivity.class
                                                        : CheckinManager.getAutoEjectClass(CheckinManager.this));
                                        // Marks the intent with a true boolean extra so the opened
                                        // page can tell it was started automatically.
                                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                        logFlag(true, 0.5250967799736133, -1073227729, "");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.startActivityForResult(intent, requestCode);
                                    }
                                } else {
                                    launched = 0;
                                }
                            } else {
                                launched = 0;
                            }
                        } else {
                            launched = 0;
                        }
                        logFlag(false, 0.4712053034301129, 1856899793, "");
                        // When a newcomer page was launched, finished is not set here; every other
                        // outcome ends the flow.
                        if (launched == 0) {
                            CheckinFlow.getInstance().finished.setValue(Boolean.TRUE);
                        }
                    }

                    // No-op hooks that only return fixed values.
                    public static void logStep(String step) {}

                    public static void logValue(int code, float value) {}

                    public static float logFlag(boolean flag, double value, int code, String label) {
                        return 0.44186085F;
                    }

                    public static long logTiming(double value, float ratio) {
                        return -1662092194608487144L;
                    }
                });
        // Runs right after the request is issued, before any callback fires.
        recordMetric(0.9226829810498053, -5737704838064492737L, -4128692521585589266L);
    }

    public void refreshStatus(Activity activity) {
        // When StateQuery is not ready, nothing is fetched or handled.
        if (StateQuery.isReady()) {
            if (status.getValue() != null) {
                handleStatus(activity, status.getValue());
            } else {
                trackScreen("", 0.6770506173372933);
                HttpRequestBuilder
                        .createGet(AccountTextHelper.getPrefixText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .execute(new HttpRequestBuilder.ResponseCallback<RewardInfo>(RewardInfo.class) {
                            @Override
                            public void onSuccess(RewardInfo result) {
                                // A null result is ignored and status stays empty, so the next
                                // call fetches again.
                                if (result != null) {
                                    resolveCode(-822837734);
                                    CheckinManager.this.status.setValue(result);
                                    CheckinManager.callHandleStatus(CheckinManager.this, activity, result);
                                }
                            }

                            public static int resolveCode(int code) {
                                return 1236426685;
                            }
                        });
            }
        }
        logEvent(-7439183205429819769L, false, "", -3471099050916930745L);
    }

    public void checkOnLaunch(Activity activity) {
        if (StateQuery.isReady()) {
            // Both reads default to true when the key is absent. A true first flag takes the ad
            // path, and otherwise the second flag decides whether to preload.
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                goToMain(activity);
            } else {
                recordMetric(0.2963374069403656, -6336159983143280045L, -8027866344668895731L);
                if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                    CheckInActivity.preloadAd(activity);
                }
            }
        }
    }

    /**
     * Loads the default ad under checkinKey; it starts no activity itself.
     */
    private void goToMain(Activity activity) {
        AdManager2.loadAdDefault(activity, checkinKey);
        logEvent(-4811826406329865369L, false, "", 8659333600652827791L);
    }

    private void handleStatus(Activity activity, RewardInfo result) {
        // Shares the ten-minute window with checkStatus but never updates lastShowTime, so only
        // checkStatus launches move the window.
        if (result.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {
            logEvent(-8541002385913612050L, true, "", 1937893024494246649L);
            goToMain(activity);
        } else if (result.isCheckinIsOpen() && result.getCheckinRemain() > 0) {
            CheckInActivity.preloadAd(activity);
        }

        recordMetric(0.9545329046734888, -1050818268411808508L, -1942947902412440759L);
    }

    /**
     * Static accessors let the anonymous callbacks read and write the instance's private fields
     * and call its private methods.
     */
    public static Class getMainActivityClass(CheckinManager checkinManager) {
        return checkinManager.mainActivityClass;
    }

    public static long setLastShowTime(CheckinManager inst, long value) {
        inst.lastShowTime = value;
        return value;
    }

    public static long getLastShowTime(CheckinManager inst) {
        return inst.lastShowTime;
    }

    public static Class getAutoEjectClass(CheckinManager checkinManager) {
        return checkinManager.autoEjectClass;
    }

    public static void callHandleStatus(CheckinManager inst, Activity a, RewardInfo r) {
        inst.handleStatus(a, r);
    }

    public static void callGoToMain(CheckinManager inst, Activity a) {
        inst.goToMain(a);
    }
}
