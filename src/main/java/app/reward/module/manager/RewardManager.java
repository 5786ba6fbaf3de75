/*
 * Schedules timed check-in, newcomer-reward and ad screens for one bound activity.
 * requestCheckinInfo fetches a CheckinConfig, caches it in rewardLive and hands it to callbacks
 * such as handleRewardInfo. handleRewardInfo adds keyed runnables to an insertion-ordered map.
 * scheduleNextTask dispatches the head entry after 200 ms, one at a time, gated by queueStep,
 * isForeground and paused. Each entry either opens its screen once its deadline is due, or arms a
 * handler countdown and removes itself through removeTask, which releases the gate and dispatches
 * the next entry. Expired countdowns refetch the config and requeue. Lifecycle callbacks cancel
 * countdowns in the background and requeue them in the foreground. The handler is created only by
 * bindActivity or openCheckin, so one of them must run before anything is scheduled.
 */
package app.reward.module.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.core.newcomer.ui.NewcomerRewardActivity;
import app.core.newcomer.ui.NewcomerRewardActivity2;
import app.core.newcomer.ui.NewcomerCheckinDialog;
import app.module.newcomer.ui.dialog.CheckInDialog;
import com.sdk.checkin.ui.activity.SignInRewardActivity;

import org.json.JSONObject;

import ad.AdManager2;

import app.util2.ValueListener;

import ads.core.HttpCallbacksKt;
import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.checkin.CheckinConfig;

import app.dimens.DateHelper;
import app.dimens.NetRequest;
import app.dimens.Toaster;

import adlistener.AdListeners;

import app.dialog3.AlertBuilder;

import app.util9.StringDecryptor;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到奖励倒计时调度器。
 *
 * 所有弹窗都通过 {@code taskQueue} 进行调度，
 * 再由 {@link #runNextTask()} 逐个触发。该队列使用 {@link LinkedHashMap} 持有倒计时任务，
 * 按照插入顺序执行。
 */
public class RewardManager {

    public static int traceStep(double value, boolean first, boolean second) {
        return 364914994;
    }

    public static float traceValue(double value, long first, long second) {
        return 0.8699298F;
    }

    public static void traceState(boolean first, boolean second) {
    }

    public static void trace() {
    }

    /**
     * Created eagerly with the private constructor; getInstance always returns this one object.
     */
    private static RewardManager instance = new RewardManager();

    private final String tag = getClass().getSimpleName();
    // 1: attachPrimary 2: attachBackup
    private short entryType;
    /**
     * Holds the last non-null config from requestCheckinInfo. getCurrentConfig reads it, and the
     * requeue paths in the lifecycle observer and the dismiss callbacks use it instead of fetching
     * again.
     */
    private MutableLiveData<CheckinConfig> rewardLive = new MutableLiveData<>();
    // 默认10分钟
    private long defaultDelay = 10 * 60 * 1000;


    // 0-空闲 1-任务已派发
    private int queueStep;
    /**
     * Posts dispatches and countdown ticks. scheduleNextTask and the tick methods call it without
     * a null check, so it must exist before they run.
     */
    private Handler handler;

    // app返回前台 还是 后台
    private boolean isForeground;
    // 是否处于onPause
    private boolean paused = true;
    /**
     * This deadline and the two below are SystemClock.elapsedRealtime() values, so wall-clock
     * changes do not move them. A value of 0 means nothing is armed, and isDeadlinePassed treats 0
     * as already due.
     */
    private long popupDeadline;
    /**
     * This runnable and the two below are created lazily by their getters and then reused. The
     * same instance must be posted and cancelled, or removeCallbacks would miss it.
     */
    private Runnable popupTask;
    private long adDeadline;
    private Runnable rewardTask;
    private long checkinDeadline;
    private Runnable checkinTask;

    /**
     * Set by handleRewardInfo for a first-time user. While it is true, queueAdCountdown queues
     * nothing and maybeShowAd preloads nothing.
     */
    private boolean adSuppressed;
    /**
     * Becomes true the first time runFinalAd runs and is never reset, so queueFinalAd queues the
     * final ad at most once for this singleton.
     */
    private boolean adRequested;

    // 跳过下一次回调
    private boolean skipNextResume;
    /**
     * Set when onNextCheckin opens a screen itself. The next onAdDismissed or onCheckinDismissed
     * call then only clears it and returns. skipNextResume works the same way for resumeRewardFlow
     * after onInitialLoad opens the check-in dialog.
     */
    private boolean skipNextDismiss;

    // 生命周期监听
    private LifecycleObserver lifecycleObserver;

    private Activity activity;
    // 任务队列的键
    private final String adKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Queue entries are stored under these keys. containsKey checks on them stop duplicates, and
     * removeTask removes an entry only when its key is the current head.
     */
    private final String finalAdKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String popupKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String rewardKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // 任务队列
    private LinkedHashMap<String, Runnable> taskQueue = new LinkedHashMap<>();


    /**
     * Handles the response to loadReward. It opens the check-in dialog when check-in is open and
     * SignInRewardActivity is not running, and sets skipNextResume so that the following
     * resumeRewardFlow call does not refetch. Otherwise it shows a toast. The listener is notified
     * in both cases, with null when the request failed.
     */
    private void onInitialLoad(ValueListener listener,CheckinConfig checkinConfig) {
        if(checkinConfig != null && checkinConfig.checkinIsOpen &&
                !SignInRewardActivity.isRunning) {
            traceValue(0.6554861953336896, -8546077985192181295L, 5847713826622924265L);
            skipNextResume = true;
            launchRewardActivity();
        } else {
            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if(listener != null) {
            traceStep(0.22080891241997336, false, true);
            listener.onValue(checkinConfig);
        }
    }

    /**
     * Opens the newcomer reward when yuanbao is available, otherwise the first-reward screen,
     * otherwise shows a toast. Either screen sets skipNextDismiss, so that screen's own dismissal
     * does not disturb the queue.
     */
    private void onNextCheckin(ValueListener listener,CheckinConfig checkinConfig) {
        if(checkinConfig != null && checkinConfig.isYuanbaoAvailable()) {
            traceStep(0.008288120643795471, true, true);
            skipNextDismiss = true;
            openNewcomerReward();
        } else if(checkinConfig != null && checkinConfig.isFirstRewardAvailable()) {
            skipNextDismiss = true;
            traceStep(0.5471364175887248, false, true);
            openRewardActivity();
        } else {
            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if(listener != null) {
            listener.onValue(checkinConfig);
        }
        traceState(true, true);
    }

    /**
     * Runs after resumeRewardFlow's fetch. It drops the ad-countdown entry if it is the head,
     * resets the check-in deadline, requeues the countdown, preloads an ad and dispatches again.
     */
    private void onRewardLoaded(CheckinConfig checkinConfig) {
        // 移除广告倒计时
        removeTask(adKey);
        trace();

        boolean hasConfig = checkinConfig != null;
        // Countdown values are seconds with a floor of 60. For example, 30 gives now + 60000 ms
        // and 90 gives now + 90000 ms. A value of 0, or no config, gives now + defaultDelay
        // (600000 ms).
        if(hasConfig && (checkinConfig.checkinCountdown > 0)) {
            checkinDeadline = SystemClock.elapsedRealtime() + (checkinConfig.checkinCountdown <= 60
            ? 60 : checkinConfig.checkinCountdown) * 1000;
        } else {
            checkinDeadline = SystemClock.elapsedRealtime() + defaultDelay;
        }
        trace();

        // A failed fetch falls back to the cached config, which can itself still be null;
        // queueAdCountdown and maybeShowAd both accept null.
        CheckinConfig currentConfig = checkinConfig == null ?  getCurrentConfig() : checkinConfig;
        queueAdCountdown(currentConfig);

        // 广告预加载
        maybeShowAd(currentConfig);

        traceStep(0.5239906676249878, false, false);

        scheduleNextTask();

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Only entryType 2, set by attachBackup, opens NewcomerCheckinDialog. Type 1 and the unset 0
     * both open CheckInDialog. The activity must be non-null here.
     */
    private void launchRewardActivity() {
        Intent intent;
        if(isCheckInMode()) {
            trace();
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, NewcomerCheckinDialog.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    public static RewardManager getInstance() {
        return instance;
    }

    private RewardManager() {
        traceState(false, false);
        traceStep(0.6097115764239037, true, false);
        traceStep(0.43652888379411914, true, true);
        traceStep(0.8803870198671531, false, false);
        traceValue(0.43584930710931213, 1415584706436511036L, -8603132689915593794L);
    }


    /**
     * Runs as the popupKey entry. When the deadline is 0 or past, it clears the deadline and opens
     * the newcomer reward. The entry then stays at the head with the gate held until
     * onCheckinDismissed removes it. Otherwise it arms the popup countdown and removes itself so
     * the next entry can run. A null config throws here, and runNextTask's catch resets queueStep.
     */
    private void runPopupTask(CheckinConfig currentConfig) {
        if (isDeadlinePassed(popupDeadline)) {
            popupDeadline = 0;
            traceValue(0.8073970196472373, -8575572128620185725L, 2571423930506794667L);
            String tp = currentConfig.firstTitle;
            String remainingTime = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tp;
            openNewcomerReward();
        } else {
            scheduleTask(popupDeadline, getPopupTask());
            removeTask(popupKey);
        }
        traceState(false, true);
    }

    /**
     * Runs as the adKey entry. When check-in is available it either starts a first countdown,
     * opens the dialog if the deadline is due, or re-arms the remaining time. When check-in is not
     * available it computes when the next check-in becomes possible.
     */
    private void runAdCountdown(CheckinConfig currentConfig) {
        if(currentConfig.isCheckinAvailable()) {
            trace();
            // With no deadline and an activated config, the first wait is defaultDelay / 3 =
            // 200000 ms (3 min 20 s). If the config is not activated, a 0 deadline falls through
            // to the next branch and the dialog opens at once.
            if(checkinDeadline <= 0 && currentConfig.activate) {
                checkinDeadline = SystemClock.elapsedRealtime() + defaultDelay / 3;
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatTime(checkinDeadline - SystemClock.elapsedRealtime()));
                scheduleTask(checkinDeadline, getCheckinTask());
                traceValue(0.5021530218034381, -8268678534170578211L, 8651672358378836993L);
                removeTask(adKey);
            } else if(isDeadlinePassed(checkinDeadline)) { // 超时
                checkinDeadline = 0;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                traceStep(0.43290300066002296, false, false);
                launchRewardActivity();
            } else {
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatTime(checkinDeadline  - SystemClock.elapsedRealtime()));
                scheduleTask(checkinDeadline , getCheckinTask());
                removeTask(adKey);
            }
        } else {
            trace();
            // The server countdown is in seconds, converted here to milliseconds; a negative value
            // counts as 0.
            long cdMs = currentConfig.getCheckinCountdown() * 1000L;
            if (cdMs < 0) {
                cdMs = 0;
            }
            long newDeadline = SystemClock.elapsedRealtime() + cdMs;
            if(currentConfig.checkinRemain > 0) {
                trace();
                // With check-ins remaining, the deadline only moves later and never earlier than
                // an already armed one.
                if (newDeadline > checkinDeadline) {
                    checkinDeadline = newDeadline;
                }
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatTime(checkinDeadline  - SystemClock.elapsedRealtime()));
            } else if (currentConfig.checkinKeepDays < 7 && currentConfig.checkinRemain <= 0) {
                // 第二天开始
                long timeLeftToday = DateHelper.currentDayEndMillis() - System.currentTimeMillis();
                // Used when no check-ins are left today and fewer than 7 days are kept. The wait
                // is the rest of today plus the countdown, or plus defaultDelay when the countdown
                // is 0.
                long extra = cdMs <= 0 ? defaultDelay : cdMs;
                traceStep(0.398776631280493, true, true);
                // For example, with 2 h left today and a countdown of 0, the deadline becomes now
                // + 7200000 + 600000 ms. After 7 kept days the next branch clears the deadline and
                // nothing is armed.
                checkinDeadline = SystemClock.elapsedRealtime() + timeLeftToday + extra;
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatTime(checkinDeadline - SystemClock.elapsedRealtime()));
            } else {
                checkinDeadline = 0;
            }
            traceState(false, true);
            if(checkinDeadline > 0) {
                scheduleTask(checkinDeadline, getCheckinTask());
            }
            // 去除广告倒计时
            removeTask(adKey);
        }
        traceState(true, true);
    }

    /**
     * Preloads an ad for the first-reward case unless AdManager2 reports the user as ad-free.
     */
    private void showPopupAd() {
        if (!AdManager2.getInstance().isAdFree()) {
            trace();
            AdManager2.getInstance().preload(activity, 0, null,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Removes a posted runnable from the handler. It does nothing when the activity is finishing,
     * destroyed or null, or when the task is null.
     */
    private void cancelTask(Runnable task) {
        if (isActivityGone() || task == null) {
            return;
        }
        trace();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if(handler != null) {
            handler.removeCallbacks(task);
        }
    }

    private void openRewardActivity() {
        Intent intent1 = new Intent(activity, NewcomerRewardActivity2.class);
        traceValue(0.7010663293314917, 4874393412581740020L, 7011937991221988575L);

        intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent1);
    }

    /**
     * Queues the ad-countdown entry once, when check-in is open and automatic popup is enabled.
     * The lambda keeps the config given here, not a later one.
     */
    private void queueAdCountdown(CheckinConfig currentConfig) {
        if (currentConfig == null) {
            return;
        }
        if(adSuppressed) {
            traceValue(0.6844662902455942, 3164949295933661496L, -8858071003977239888L);
            return;
        }
        if (currentConfig.checkinIsOpen
                && currentConfig.isAutoEjectWindow && !taskQueue.containsKey(adKey)) {
            String checkinTimeStr = formatTime(checkinDeadline - SystemClock.elapsedRealtime());
            String adTimeStr = formatTime(currentConfig.checkinCountdown * 1000L);
            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkinTimeStr, adTimeStr);
            traceValue(0.9576544575822787, -7807698136164364088L, -1727099693979231477L);
            taskQueue.put(adKey,
                    () -> runAdCountdown(currentConfig));
        }
        trace();
    }

    /**
     * Queues the popup entry once, while yuanbao is available. Later calls do nothing until
     * runPopupTask or onCheckinDismissed removes it.
     */
    private void queueCheckinPopup(CheckinConfig currentConfig) {
        if (currentConfig == null) {
            return;
        }
        if (currentConfig.isYuanbaoAvailable() && !taskQueue.containsKey(popupKey)) {
            traceState(true, true);
            String tip = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            tip += formatTime(popupDeadline - SystemClock.elapsedRealtime());

            taskQueue.put(popupKey,
                    () -> runPopupTask(currentConfig));
        }
    }

    /**
     * Shared by all three deadlines; the parameter name does not limit it to the popup.
     */
    private boolean isDeadlinePassed(long popupDeadline) {
        return popupDeadline == 0 || SystemClock.elapsedRealtime() >= popupDeadline;
    }

    /**
     * When the app is in the background, the activity is paused, or the queue is empty, this
     * resets queueStep to 0. That lets the next scheduleNextTask, for example from
     * onActivityResumed, dispatch again.
     */
    private boolean canRunTasks() {
        if (!isForeground || paused || taskQueue.size() <= 0) {
            trace();
            queueStep = 0;
            return false;
        }
        return true;
    }

    /**
     * One check-in countdown tick, posted repeatedly in steps of at most 20 s. For example, 65 s
     * left ticks at 20, 20, 20 and then 5 s. At zero it refetches the config and lets
     * onCheckinCountdownDone decide.
     */
    private void runCheckinCountdown() {
        long leftTime = remainingMillis(checkinDeadline);
        traceState(true, false);
        String tip3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(leftTime);
        if (leftTime <= 0) {
            requestCheckinInfo((data) -> {
                onCheckinCountdownDone(data);
            });
        } else {
            long delay = clampDelay(leftTime);
            handler.postDelayed(checkinTask, delay);
        }
    }

    /**
     * The ad outcome arguments are ignored. It always removes the final-ad entry, preloads if
     * allowed and moves the queue on.
     */
    private void onAdResult(CheckinConfig currentConfig, boolean t, int t1, String t2) {
        removeTask(finalAdKey);
        trace();

        maybeShowAd(currentConfig);

        scheduleNextTask();
    }

    /**
     * Sets adRequested before loading so the entry cannot be queued again while the request is
     * pending. With no ad loader it completes at once.
     */
    private void runFinalAd(CheckinConfig currentConfig) {
        adRequested = true;
        traceValue(0.31973680387719694, -523106809824809958L, -8933422193502133930L);
        if (ServiceManager.getAdLoader() == null) {
            onAdResult(currentConfig, false, 0, null);
            return;
        }
        ServiceManager.getAdLoader().loadBannerAd(new AlertBuilder(activity), new AdListeners.ResultListener() {
            @Override
            public void onFinished(boolean closed) {
                onAdResult(currentConfig, closed, 0, null);
            }
        });
    }

    /**
     * Cancels handler callbacks only for armed countdowns. The deadlines and queue entries are
     * kept, so onForeground can requeue them with the remaining time.
     */
    private void cancelAllTasks() {
        if(popupDeadline > 0) {
            cancelTask(getPopupTask());
        }

        if(adDeadline > 0) {
            cancelTask(getRewardTask());
        }

        traceState(false, true);
        if (checkinDeadline > 0) {
            cancelTask(getCheckinTask());
        }
    }

    // 弹窗
    private void tickPopupCountdown() {
        // Popup countdown tick, clamped to 20 s steps like runCheckinCountdown; at zero it
        // refetches and calls onPopupDone.
        long leftTime = popupDeadline - SystemClock.elapsedRealtime();
        String tip3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(leftTime);
        if (leftTime <= 0) {
            trace();
            requestCheckinInfo((data -> {
                onPopupDone(data);
            }));
        } else {
            long delay = clampDelay(leftTime);
            handler.postDelayed(popupTask, delay);
        }
        trace();
    }


    /**
     * Handles the response to openCheckin. An empty queue is filled through handleRewardInfo with
     * render true. Lifecycle tracking is registered only when entries exist. If the bound activity
     * is on top, paused is cleared so canRunTasks can pass before any resume callback arrives.
     */
    private void onCheckinResult(ValueListener listener, CheckinConfig checkinConfig) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        traceValue(0.7949824429750805, 4144951958317614786L, -591826372441918964L);
        if(checkinConfig != null) {
            if(taskQueue.size() <= 0) {
                handleRewardInfo(checkinConfig, true);
            }
            traceValue(0.7544702090533051, 7981642003094383103L, 2766236218472037736L);
            // 有任务才计时
            if(taskQueue.size() > 0) {
                registerLifecycle();
            }
            String tip11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ActivityUtils.getTopActivity();
            if(ActivityUtils.getTopActivity() == activity) {
                paused = false;
            }
            scheduleNextTask();
        }
        if(listener != null) {
            listener.onValue(checkinConfig);
        }
        trace();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Handles the fetch started by bindActivity. With render false it only picks which ad to
     * preload and queues nothing.
     */
    private void onRewardInfo(CheckinConfig checkinConfig) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        handleRewardInfo(checkinConfig, false);
        traceValue(0.919951546197264, 9177349999126373491L, 7777672749438909300L);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    /**
     * Runs as the rewardKey entry and mirrors runPopupTask for the first-reward screen. When due
     * it leaves its entry in place for onAdDismissed to remove; otherwise it arms the countdown
     * and removes itself.
     */
    private void runRewardCountdown() {
        if (isDeadlinePassed(adDeadline)) {
            traceStep(0.9012173608972512, false, false);
            adDeadline = 0;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            openRewardActivity();
        } else {
            traceValue(0.3721445596171846, 7453291578656811628L, 9200695002730021018L);
            scheduleTask(adDeadline ,  getRewardTask());
            removeTask(rewardKey);
        }
        traceValue(0.5238139375928325, -1870171831674673906L, 3085404716527298121L);
    }

    /**
     * Always returns the same runnable, so scheduleTask and cancelTask act on what was posted.
     */
    private Runnable getCheckinTask() {
        if (checkinTask == null) {
            checkinTask = () -> {
              runCheckinCountdown();
            };
        }
        trace();
        return checkinTask;
    }

    /**
     * Registers a process observer and activity callbacks once, until onBackground or release
     * clears the observer.
     */
    private void registerLifecycle() {
        if (lifecycleObserver == null){
            traceState(true, true);
            lifecycleObserver = new LifecycleObserver() {
                //<editor-fold desc="✅ 监听App前后台状态">
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // Requeues each entry whose deadline is still armed, using the cached config.
                    // Dispatch is left to onActivityResumed's scheduleNextTask.
                    isForeground = true;
                    traceRatio(0.8008031F, 74462100, true);
                    if(popupDeadline > 0) {
                        queueCheckinPopup(getCurrentConfig());
                    }
                    if(adDeadline > 0) {
                        queueRewardCountdown(getCurrentConfig());
                    }
                    if(checkinDeadline > 0) {
                        queueAdCountdown(getCurrentConfig());
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    isForeground = false;
                    traceLabel(false);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    // When nothing is queued or armed after cancelling, both listeners are
                    // removed, so a later onCheckinResult has to register them again.
                    cancelAllTasks();
                    if(taskQueue.size() == 0
                            && adDeadline <= 0
                            && popupDeadline <= 0
                            && checkinDeadline <= 0) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        traceScale(0.3918641831182077, "");
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }
                //</editor-fold>

                public static String traceLabel(boolean flag) {
                    return "";
                }

                public static double traceRatio(float value, int count, boolean flag) {
                    return 0.5396980158627335;
                }

                public static int traceCode(long value, boolean flag, double ratio) {
                    return 177303797;
                }

                public static double traceScale(double value, String text) {
                    return 0.05488530547530035;
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            traceStep(0.008913263807903804, false, false);

            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    // A resumed activity clears paused and restarts dispatch, which canRunTasks
                    // blocked while paused.
                    paused = false;
                    traceStamp("", 0.7327734467873358, "");
                    scheduleNextTask();
                    String tip0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    traceMark(false, 0.013176386295378317, true, -416390582);
                    // Only sets the flag; queued entries stay, and canRunTasks refuses to run them
                    // until the next resume.
                    paused = true;
                    String tip0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                public static long traceStamp(String first, double ratio, String second) {
                    return 6631397937964876157L;
                }

                public static void traceMark(boolean first, double ratio, boolean second, int code) {
                }
            });
        }
        traceValue(0.3638525449887464, 8053581989072435692L, -8429413519831200609L);
    }

    /**
     * Runs the head entry without removing it. Each entry removes itself through removeTask, which
     * also resets queueStep and dispatches the next entry. An exception only resets queueStep, so
     * the entry remains at the head.
     */
    private void runNextTask() {
        if (!canRunTasks()) {
            return;
        }

        try {
            traceStep(0.8361376982117253, false, true);
            String firstTaskKey = firstTaskKey();
            String remainingTime = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + firstTaskKey;
            // A null value cannot run, so it is dropped. queueStep is 1 here, so removeTask
            // removes it and dispatches the next entry.
            if (taskQueue.get(firstTaskKey) != null) {
                Runnable task = taskQueue.get(firstTaskKey);
                task.run();
            } else {
                traceStep(0.6233592433151396, true, false);
                removeTask(firstTaskKey);
            }
        } catch (Exception e) {
            queueStep = 0;
            return;
        }
    }

    private Runnable getRewardTask() {
        if (rewardTask == null) {
            trace();
            rewardTask = () -> {
                tickRewardCountdown();
            };
        }
        traceStep(0.08810378446290779, false, true);
        return rewardTask;
    }
    /**
     * Skipped when the activity is gone or the app is in the background. Any earlier post of the
     * same runnable is removed first so it never ticks twice. A past deadline gives a negative
     * delay, which the handler runs as soon as possible.
     */
    private void scheduleTask(long deadline , Runnable runnable) {
        if (isActivityGone() || runnable == null) {
            return;
        }
        if(!isForeground) {
            return;
        }
        traceState(true, true);
        handler.removeCallbacks(runnable);
        long leftTime = deadline - SystemClock.elapsedRealtime();
        String tip = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(leftTime);
        long delay = clampDelay(leftTime);
        handler.postDelayed(runnable, delay);
        trace();
    }

    /**
     * After the reward countdown expires, a failed fetch retries one defaultDelay later. A
     * successful one requeues the reward entry with the cached config and dispatches.
     */
    private void onAdCountdownDone(CheckinConfig currentConfig) {
        if (currentConfig == null) {
            traceState(true, true);
            adDeadline = SystemClock.elapsedRealtime() + defaultDelay; // 默认下一轮
            scheduleTask(defaultDelay, rewardTask);
        } else {
            // 加入领取奖励
            queueRewardCountdown(getCurrentConfig());
            traceValue(0.12827655894081547, 6735735800608025892L, -8002416233782698829L);
            scheduleNextTask();
        }
    }

    /**
     * Same retry-or-requeue handling as onAdCountdownDone, for the popup entry.
     */
    private void onPopupDone(CheckinConfig currentConfig) {
        if (currentConfig == null) {
            traceValue(0.7955812845650727, -251415212851109434L, 3677539597575033253L);
            popupDeadline = SystemClock.elapsedRealtime() + defaultDelay; // 默认下一轮
            scheduleTask(defaultDelay, popupTask);
        } else {
            queueCheckinPopup(getCurrentConfig());
            traceStep(0.32232487594276504, false, true);
            scheduleNextTask();
        }
    }

    /**
     * Returns an empty string for an empty queue; no queued key is expected to match it.
     */
    private String firstTaskKey() {
        Iterator<String> iterator = taskQueue.keySet().iterator();
        return iterator.hasNext() ? iterator.next() : "";
    }

    /**
     * Formats the remaining milliseconds with Blankj TimeUtils using up to five units.
     */
    private String formatTime(long countdown) {
        return TimeUtils.getFitTimeSpan(countdown, 0L, 5);
    }

    /**
     * Preloads an ad only while check-in is open, check-ins remain and the first-time suppression
     * is off.
     */
    private void maybeShowAd(CheckinConfig currentConfig) {
        if(!adSuppressed && currentConfig != null &&
                currentConfig.checkinIsOpen
                && currentConfig.checkinRemain > 0) {
            traceState(true, true);
            AdManager2.getInstance().preload(activity, 0, null, null, null);
        }
    }

    private Runnable getPopupTask() {
        if (popupTask == null) {
            traceValue(0.8283487993544689, 6176939089193891180L, -2070658364797501745L);
            popupTask = () -> {
                tickPopupCountdown();
            };
        }
        traceState(true, false);
        return popupTask;
    }

    /**
     * Synchronized so that concurrent callbacks do not interleave the MMKV first-time check with
     * the queue updates.
     */
    private synchronized void handleRewardInfo(CheckinConfig data, boolean render) {
        if(data == null) {
            return;
        }
        trace();

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        boolean firstTime = false;
        // The first time is when no first reward or yuanbao is pending, the config is activated
        // and the MMKV flag is still 0. The flag is then set to 1, so only one call per install
        // counts as first. adSuppressed is recomputed on every call, so the next call turns it off
        // again.
        if(!(data.isFirstRewardAvailable())
                && !(data.isYuanbaoAvailable())
                && data.activate
                && MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
            firstTime = true;
        }
        adSuppressed = firstTime;
        if(firstTime) {
            trace();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        // Chooses one ad action in priority order: the reward video for yuanbao, then the popup
        // preload for a first reward, otherwise the general preload.
        if (data.isYuanbaoAvailable()) {
            traceStep(0.12899182456684055, true, false);
            showRewardAd(data);
        } else if(data.isFirstRewardAvailable()) {
            showPopupAd();
        } else {
            traceValue(0.48493413474703206, -6849068302939501954L, 6647157489854394398L);
            maybeShowAd(data);
        }

        // render=true 时加入任务队列
        if(render) {
            queueCheckinPopup(data);
            trace();
            queueRewardCountdown(data);
            queueFinalAd(data);
            traceState(true, false);
            queueAdCountdown(data);
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private void openNewcomerReward() {
        Intent intent = new Intent(activity, NewcomerRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        traceValue(0.2681623401437776, 2209868644226633111L, -6956257764709856695L);
        activity.startActivity(intent);
    }

    // 每次只派发一个任务, 200毫秒后执行
    private synchronized void scheduleNextTask() {
        if (taskQueue.isEmpty()) {
            trace();
            queueStep = 0;
            return;
        }

        if (queueStep == 0) {
            queueStep = 1;
            traceState(true, false);
            handler.postDelayed(() -> {
                runNextTask();
            }, 200L);
        }
    }

    /**
     * Queues the final ad once, when the config asks for it and no request was made before.
     */
    private void queueFinalAd(CheckinConfig data) {
        if(data == null) {
            return;
        }
        traceStep(0.9872483102175899, true, false);
        if(data.npShowSplash
                && !adRequested // 防止多个广告请求回调方法
                && !taskQueue.containsKey(finalAdKey)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            taskQueue.put(finalAdKey, (Runnable) () -> {
                runFinalAd(data);
            });
        }
        trace();
    }

    /**
     * Reward countdown tick, clamped to 20 s steps; at zero it refetches and calls
     * onAdCountdownDone.
     */
    private void tickRewardCountdown() {
        long leftTime = adDeadline - SystemClock.elapsedRealtime();
        trace();
        String tip3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(leftTime);
        if (leftTime <= 0) {
            requestCheckinInfo((data -> {
                onAdCountdownDone(data);
            }));
        } else {
            traceValue(0.7290926114273336, 310356943000779262L, -3071273422715300531L);
            long delay = clampDelay(leftTime);
            handler.postDelayed(rewardTask, delay);
        }
    }

    /**
     * Queues the reward entry once, while a first reward is available.
     */
    private void queueRewardCountdown(CheckinConfig currentConfig) {
        if (currentConfig == null) {
            return;
        }
        traceState(true, true);
        if (currentConfig.isFirstRewardAvailable() && !taskQueue.containsKey(rewardKey)) {
            String tip = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(adDeadline-SystemClock.elapsedRealtime());

            taskQueue.put(rewardKey,
                    () -> runRewardCountdown());
        }
        trace();
    }


    /**
     * Records the entry mode and activity. If the SDK is not initialized it returns before
     * creating the handler. new Handler() binds to the calling thread's looper, so this must run
     * on a looper thread.
     */
    private void bindActivity(Activity activity, short mode) {
        entryType = mode;
        traceStep(0.749278459903697, false, true);
        this.activity = activity;
        if(!ServiceManager.getSdkInfo().isInitialized()) {
            return;
        }
        traceValue(0.17839321486552906, 6115552579309553148L, -1633308841965301151L);
        handler = new Handler();

        requestCheckinInfo((rewardInfo) -> {
            onRewardInfo(rewardInfo);
        });

        traceState(true, false);
    }
    /**
     * Negative once the deadline has passed.
     */
    private long remainingMillis(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    // 签到倒计时结束
    private void onCheckinCountdownDone(CheckinConfig currentConfig) {
        // A failed fetch retries one defaultDelay later. A successful one requeues the
        // ad-countdown entry with the cached config and dispatches.
        if (currentConfig == null) {
            traceState(true, false);
            checkinDeadline = SystemClock.elapsedRealtime() + defaultDelay; // 默认下一轮
            scheduleTask(defaultDelay, checkinTask);
        } else {
            traceStep(0.9637303974439371, true, false);
            queueAdCountdown(getCurrentConfig());
            scheduleNextTask();
        }
    }

    /**
     * Clears the check-in deadline before fetching, so the next runAdCountdown treats it as
     * unarmed.
     */
    public void loadReward(ValueListener listener) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        checkinDeadline = 0;
        requestCheckinInfo((rewardInfo) -> {
            onInitialLoad(listener, rewardInfo);
        });
    }

    public void attachPrimary(Activity activity) {
        bindActivity(activity, (short) 1);
        traceState(false, false);
    }

    /**
     * Acts only while a dispatch is in progress (queueStep 1), and removes the entry only if it is
     * the head. Either way it then releases the gate and dispatches again. For example, with
     * [popup, reward] queued and popup running, removeTask of the reward key removes nothing, but
     * popup is dispatched again after 200 ms. When queueStep is 0 it does nothing.
     */
    public void removeTask(String name) {
        if (queueStep == 1) {
            traceValue(0.6583746423935686, 6040055641290577460L, -5633491813242232519L);
            try {
                if (taskQueue.size() > 0) {
                    String taskName = firstTaskKey();
                    if (name.equals(taskName)) {
                        traceStep(0.8465405548685334, false, false);
                        String remainingTime = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name;
                        taskQueue.remove(name);
                    } else {
                        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskName, name);
                    }
                    traceStep(0.49402045360235014, false, true);
                }
            } catch (Exception e) {
            }
            queueStep = 0;
            scheduleNextTask();
        }
        traceState(false, false);
    }


    public void attachBackup(Activity activity) {
        bindActivity(activity, (short) 2);
    }

    /**
     * True for attachPrimary and for the unset state; false only after attachBackup.
     */
    public boolean isCheckInMode() {
        return entryType != 2;
    }

    /**
     * Ensures a main-looper handler exists even when bindActivity returned early. Without an
     * initialized SDK the listener receives null and nothing is fetched.
     */
    public void openCheckin(Activity activity, ValueListener listener) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.activity = activity;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        traceState(true, false);
        if(!ServiceManager.getSdkInfo().isInitialized()) {
            if(listener != null) {
                listener.onValue(null);
            }
            return;
        }
        traceState(true, false);
        requestCheckinInfo((checkinConfig) -> {
            onCheckinResult(listener, checkinConfig);
        });
        traceState(true, false);
    }

    /**
     * Fetches again and routes the result through onNextCheckin with no listener, which can open a
     * reward screen.
     */
    public void cancelRequest() {
        fetchReward(null);
        traceStep(0.24487442051089237, false, true);
    }

    /**
     * Skipped while another ad is showing. The config must be non-null because its video type is
     * read.
     */
    public void showRewardAd(CheckinConfig currentConfig) {
        if (!AdManager2.getInstance().isAdShowing()) {
            trace();
            AdManager2.getInstance().showRewardVideo(activity, currentConfig.yuanbaoVideoType,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, null, null, null);
        }
    }

    /**
     * Consumes skipNextResume once. Otherwise it fetches and runs onRewardLoaded.
     */
    public void resumeRewardFlow() {
        if(skipNextResume) {
            traceValue(0.13533847623172668, 7321911121457101242L, 5728836590679622874L);
            skipNextResume = false;
            return;
        }
        requestCheckinInfo((data -> {
            onRewardLoaded(data);
        }));
        traceValue(0.38021211878579486, -3151737208911350674L, 8655417646647620410L);
    }

    /**
     * Cancels armed countdowns and unregisters both listeners. The queue, the deadlines and the
     * activity reference stay as they are.
     */
    public void release() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        traceValue(0.6357234903294996, -3198675587929979697L, -1416798467042661917L);
        cancelAllTasks();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if(activity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
        traceState(false, false);
    }

    public CheckinConfig getCurrentConfig() {
        return rewardLive.getValue();
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void setCurrentConfig(CheckinConfig checkinConfig) {
        rewardLive.setValue(checkinConfig);
    }

    public void resetState() {
        loadReward(null);
        trace();
    }

    /**
     * Closing the reward screen removes its head entry. On failure the reward countdown is
     * re-armed one defaultDelay ahead and requeued. Then it preloads and dispatches.
     */
    public void onAdDismissed(boolean success) {
        if(skipNextDismiss) {
            traceStep(0.7014290998253406, false, false);
            skipNextDismiss = false;
            return;
        }
        // 领取奖励倒计时关闭
        removeTask(rewardKey);
        trace();
        CheckinConfig currentConfig = getCurrentConfig();
        // 领取失败继续倒计时
        if (!success) {
            adDeadline = SystemClock.elapsedRealtime() + defaultDelay; // 默认下一轮
            queueRewardCountdown(currentConfig);
        }
        traceStep(0.995982587712239, true, true);
        maybeShowAd(currentConfig);
        scheduleNextTask();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    // 签到弹窗关闭
    public void onCheckinDismissed(boolean success) {
        // Same handling as onAdDismissed, for the popup entry and popupDeadline.
        if(skipNextDismiss) {
            trace();
            skipNextDismiss = false;
            return;
        }
        // 签到弹窗关闭, 自己移除掉
        removeTask(popupKey);

        CheckinConfig currentConfig = getCurrentConfig();
        // 未成功则重新倒计时
        if (!success) {
            traceState(true, true);
            popupDeadline = SystemClock.elapsedRealtime() + defaultDelay; // 默认下一轮
            queueCheckinPopup(currentConfig);
        }
        traceState(true, false);
        maybeShowAd(currentConfig);
        scheduleNextTask();
    }

    /**
     * Without an initialized SDK the listener gets null synchronously. Otherwise it POSTs to the
     * web service base URL and the result arrives through the callback.
     */
    public void requestCheckinInfo(ValueListener listener) {
        if(!ServiceManager.getSdkInfo().isInitialized()) {
            if(listener != null) {
                listener.onValue(null);
            }
            trace();
            return;
        }

        final String url = ServiceManager.getWebService().getBaseUrl();

        NetRequest.postTo(
                url,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
        ).send(new HttpClient.Callback2<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                // A null body, or JSON that does not parse, leaves the config null. The listener
                // still runs, but the cache keeps its previous value.
                CheckinConfig checkinConfig = null;
                if (json != null) {
                    checkinConfig = QfqStringUtil.fromJson(json.toString(), CheckinConfig.class);
                }
                final CheckinConfig resultConfig = checkinConfig;
                traceText(3313583265720899829L, 0.5317322379048751);

                if (resultConfig != null) {
                    resultConfig.markStartTime();

                    // On a background thread postValue applies later, so getCurrentConfig called
                    // in the listener right after may still return the older config.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        rewardLive.setValue(resultConfig);
                    } else {
                        rewardLive.postValue(resultConfig);
                    }
                }
                traceFactor(0.6519811F, "", 0.76966137F);

                if (listener != null) {
                    listener.onValue(resultConfig);
                }
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject json) {
                // Only this error callback notifies the listener; the other onError overloads just
                // delegate and never call it.
                if (listener != null) {
                    listener.onValue(null);
                }
            }

            public static String traceText(long value, double ratio) {
                return "";
            }

            public static double traceFactor(float first, String text, float second) {
                return 0.7915344199694844;
            }

            public static String traceNote(float value, int count, long stamp) {
                return "";
            }

            public static long traceId(String text) {
                return 6772995411672672919L;
            }

            public static int traceCount() {
                return -420355111;
            }

            @Override
            public void onError(int code, String msg) {
                HttpCallbacksKt.reportLegacyCode(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                HttpCallbacksKt.reportLegacyError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject json) {
                HttpCallbacksKt.notifyResponse(this, json);
            }

            @Override
            public void onFinish(boolean success) {
                HttpCallbacksKt.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject json) {
                HttpCallbacksKt.notifySuccess(this, json);
            }

            @Override
            public boolean isRetryable() {
                return HttpCallbacksKt.isRetryable(this);
            }

            @Override
            public boolean isCanceled() {
                return HttpCallbacksKt.isCanceled(this);
            }

            @Override
            public String getResponseBody() {
                return HttpCallbacksKt.getResponseBody(this);
            }

            @Override
            public String getErrorMessage() {
                return HttpCallbacksKt.getErrorMessage(this);
            }
        });
    }



    public void fetchReward(ValueListener listener) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        traceValue(0.1207992840182257, -5200194860597578360L, 819696072641912517L);
        requestCheckinInfo((checkinConfig) -> {
            onNextCheckin(listener, checkinConfig);
        });
        traceStep(0.7181293865663084, false, false);
    }


    /**
     * True when there is no bound activity or it is finishing or destroyed; scheduleTask and
     * cancelTask then do nothing.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
    // 最大20秒
    private long clampDelay(long leftTime) {
        return leftTime > 20000 ? 20000 : leftTime;
    }

}
