/*
 * Base class for the main home screen that runs one-at-a-time UI tasks, defers service starts
 * while the app is in the background, and routes back presses to web pages. Tasks wait in
 * taskQueue and start from mainHandler2 after a delay, but only while the page is visible and not
 * paused. The head task stays in the queue while it runs and is removed only when something calls
 * scheduleDispatch, which reaches dispatchNext and then starts the next task. Process-wide
 * ON_START and ON_STOP events set inForeground, and ON_START drains pendingRunnables. onPageReady
 * drives setup: setupViews, the activity lifecycle callback, user data observation and intent
 * handling.
 */
package app.client.main.ui.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import app.risk.ui.RiskWarningActivity;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.client.main.R;
import app.web.page.WebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.WebHost;
import ads.core.ServiceManager;

import app.util6.KeyboardHeightWatcher;

import user.UserCenterViewModel;

import lifecycle.ActivityCallbacks;

import callback.SplashListener;

import app.dialog3.AlertBuilder;

import callback.ViewInfoSource;

import ads.AdsFacade;

import loading.LoadingStateManager;

import pay.PayRecordBody;

import strings.StringUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.privacy.SplashAdManager;
import app.privacy.PrivacyActivity;
import app.splash.SplashActivity;
import core.framework.app.model.TabEntry;
import app.model3.UserInfo;
import app.ui.splash.model.UserProfile;
import app.model3.ResponseWrapper;
import app.ui.splash.AdHostActivity;
import app.account.login.AccountSdkManager;
import app.ui.settings.PermissionActivity;
import ad.view.QfqPager;

/**
 * 主页面Activity，负责SDK初始化和页面管理
 */
public abstract class AppBaseActivity extends AdHostActivity {
    /**
     * Static, so it is shared by every instance in the process; initSdkOnce sets it once, which
     * keeps the forced risk warning to a single showing per process.
     */
    private static boolean initDone;

    /**
     * Service starts that startServiceCompat could not make while the app was in the background;
     * runPendingRunnables drains them on ON_START, and they are cleared when the observer is
     * replaced or when the task-root instance is destroyed.
     */
    private List<Runnable> pendingRunnables = new ArrayList<>();
    /**
     * Registered with the Application in onPageReady and unregistered in onDestroy; it forwards
     * every activity creation in the app to onActivityReady.
     */
    private final ActivityCallbacks lifecycleCallbacks;
    private LifecycleObserver lifecycleObserver;
    /**
     * inForeground follows the whole process (ProcessLifecycleOwner start and stop), while paused
     * follows only this activity's onPause and onResume.
     */
    public boolean inForeground, paused;

    /**
     * Created in initViews; every scheduling method posts to it, so none of them may run before
     * initViews.
     */
    public Handler mainHandler2;
    /**
     * Weak reference to this activity, passed to dialogs, ad loaders and the video cache; it
     * resolves to this instance while the activity is alive.
     */
    public WeakReference<Activity> activityRef3;
    private KeyboardHeightWatcher adLoader;

    /**
     * Head element is the task that is running or about to run; it is removed only by
     * dispatchNext, not when it starts.
     */
    private List<Runnable> taskQueue;
    /**
     * 0 means idle; 1 means a runNextTask post is pending or the head task is running, which stops
     * scheduleNextTask from posting a second run.
     */
    private int taskState;
    /**
     * Count of queued tasks that insertTask must keep ahead of new insertions; it drops by one per
     * finished task and can go negative until the next insert clamps it to 0.
     */
    private int pendingCount;
    /**
     * Set only in onPageReady; until then scheduleNextTask and hasRunnableTask refuse to run
     * tasks.
     */
    public boolean visible;

    /**
     * Stays true unless onCreate finds the activity is not its task's root; onDestroy does
     * process-level cleanup only while it is true.
     */
    private boolean taskRoot;

    /**
     * taskRoot starts true and may be cleared by onCreate. The anonymous ActivityCallbacks calls
     * super first and then onActivityReady for each created activity.
     */
    public AppBaseActivity() {
        traceStep();
        taskQueue = new ArrayList<>();
        traceLog(-862338255, -993758507, true);
        taskRoot = true;
        traceStep();
        lifecycleCallbacks = new ActivityCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                onActivityReady(activity);
            }
        };
    }

    /**
     * Removes any earlier observer first so repeated calls never stack duplicate ON_START/ON_STOP
     * handlers, and drops deferred service starts queued under the old observer.
     */
    public void observeAppLifecycle() {
        if (lifecycleObserver != null) {
            traceValue(1460177506, 1055205345, "", -8134635792261678178L);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingRunnables.clear();
        lifecycleObserver = new LifecycleObserver() {
            // Sets inForeground before draining, because runPendingRunnables loops only while
            // inForeground is true.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                inForeground = true;
                traceRate(1274077377, true);
                runPendingRunnables();
                onEnterForeground();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                traceRate(-980417154, false);
                onEnterBackground();
            }
        };
        traceLog(-664035911, 2074567950, false);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onEnterForeground() {
    }

    public void onEnterBackground() {
    }

    /**
     * Each pass removes the head before posting it, so a second call cannot post the same runnable
     * twice. The loop stops if the app goes to the background or this activity is finishing, and
     * the remaining entries wait for the next ON_START. Each runnable runs later from
     * mainHandler2, not inside the loop.
     */
    public void runPendingRunnables() {
        while (inForeground && !isDestroyedOrFinishing() && !pendingRunnables.isEmpty()) {
            String logTag = StringUtils.decode(new byte[]{}, new byte[]{});
            String msg = StringUtils.decode(new byte[]{}, new byte[]{});
            traceValue(-2023637771, 129000889, "", -5582574446967263724L);
            Runnable task = pendingRunnables.get(0);
            pendingRunnables.remove(0);
            mainHandler2.post(() -> task.run());
        }
        traceStep();
    }

    public void addTask(Runnable task) {
        taskQueue.add(task);
    }

    /**
     * On API 26 to 30 with foreground=true it calls startForegroundService. Otherwise it calls
     * startService only while the process is in the foreground and queues the start for ON_START
     * when it is not. Example: foreground=true on API 33 skips the first branch and uses the
     * inForeground check. Every exception is swallowed, including failures to start.
     */
    public void startServiceCompat(Intent intent, boolean foreground) {
        try {
            if (foreground && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
                traceLog(-1996700767, -1021221620, true);
                startForegroundService(intent);
            } else if (inForeground) {
                traceLog(-983831822, -600102427, false);
                startService(intent);
            } else {
                pendingRunnables.add(() -> startServiceSafely(intent));
            }
        } catch (Exception e) {
        }
        traceEvent(0.5247534774032168, 0.7508458F, 2035881363);
    }

    /**
     * The deferred form runs from the handler after ON_START, so its exceptions are swallowed here
     * instead of reaching the looper.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
        }
        traceStep();
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Returns the SDK-initialized flag from ServiceManager; isUserLoggedIn returns the same value.
     */
    public boolean isLoggedIn() {
        return ServiceManager.getSdkInfo().isInitialized();
    }

    /**
     * The config fetch goes through the task queue, so it runs only when the page is visible and
     * unpaused. Its result handler must release the queue head through scheduleDispatch or the ad
     * loader path.
     */
    public void loadConfigIfNeeded() {
        if (isLoggedIn()) {
            traceEvent(0.41604582906691234, 0.9177067F, -1715518066);
            enqueueTask(() -> loadConfig());
        }
        traceEvent(0.5362459583941306, 0.7723872F, 2123134518);
    }

    private void loadConfig() {
        ServiceManager.getConfigService().addListener(json -> onConfigLoaded(json));
    }

    /**
     * A null result or a false flag releases the queue at once through scheduleDispatch. Otherwise
     * one string field picks a banner or a splash load, each with a non-animated AlertBuilder and
     * a TaskDoneListener holding this activity.
     */
    private void onConfigLoaded(JSONObject json) {
        if (json == null || !json.optBoolean(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            scheduleDispatch();
            return;
        }
        traceEvent(0.6471210184968882, 0.27903646F, -2098105155);
        if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(json.optString(StringUtils.decode(new byte[]{}, new byte[]{})))) {
            ServiceManager.getAdLoader().loadBannerAd(new AlertBuilder(activityRef3.get())
                            .setDescription(StringUtils.decode(new byte[]{}, new byte[]{})).setAnimated(false),
                    new TaskDoneListener(this));
        } else {
            traceValue(-1241723088, -282195476, "", -5498116630513409132L);
            ServiceManager.getAdLoader().loadSplashAd(new AlertBuilder(activityRef3.get())
                            .setDescription(StringUtils.decode(new byte[]{}, new byte[]{})).setAnimated(false),
                    new TaskDoneListener(this));
        }
    }

    /**
     * Unlike loadConfigIfNeeded this is not queued, so it neither waits for nor holds the task
     * queue; the result only plays or stops a cached video.
     */
    public void refreshUserState() {
        if (isLoggedIn()) {
            ServiceManager.getConfigService().addListener(json -> onCheckResult(json));
        }
        traceValue(-241340692, 1317225495, "", 7073701354174104990L);
    }

    /**
     * Does nothing for a null result or a false flag; otherwise one string field decides between
     * playVideo and stopVideo.
     */
    private void onCheckResult(JSONObject json) {
        if (json != null && json.optBoolean(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(json.optString(StringUtils.decode(new byte[]{}, new byte[]{})))) {
                traceEvent(0.7980347614390931, 0.93019545F, -1727203123);
                ServiceManager.getVideoCache().playVideo(activityRef3.get(), StringUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                ServiceManager.getVideoCache().stopVideo(activityRef3.get(), StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
        traceLog(-428917329, -2031461740, true);
    }

    /**
     * Appends the task and then tries to start it; if a task is already active, scheduleNextTask
     * only leaves it queued.
     */
    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
        traceLog(1324994261, 1057244574, true);
        scheduleNextTask();
    }

    /**
     * Acts only when taskState is 1, so a stray or repeated dispatch while idle cannot remove an
     * unfinished task. It drops the finished head, resets to idle, then schedules the next one.
     */
    private void dispatchNext() {
        if (taskState == 1) {
            traceValue(1472882071, -139306840, "", -6420330532604994199L);
            pendingCount = pendingCount - 1;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            taskState = 0;
            scheduleNextTask();
        }
        traceLog(-170007190, -1227583459, false);
    }

    /**
     * Checked again when the delayed run fires, since the activity may have paused in the 200 ms
     * gap. On failure taskState goes back to 0 so the scheduleNextTask in onResume can post again.
     */
    private boolean hasRunnableTask() {
        boolean could = !isPaused() && visible && taskQueue.size() > 0;
        if (!could) {
            traceLog(424271494, -1684930098, true);
            taskState = 0;
        }
        return could;
    }

    /**
     * Marks the head task finished; dispatchNext runs 100 ms later on the main thread.
     */
    public void scheduleDispatch() {
        mainHandler2.postDelayed(() -> dispatchNext(), 100);
        traceEvent(0.7485381153604918, 0.5604457F, -1447971292);
    }

    /**
     * taskState goes to 1 before the delayed post, so calls inside the 200 ms window do not post
     * again. Example: two enqueueTask calls in a row give one post and a queue of two. An empty
     * queue forces the state back to idle.
     */
    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            traceValue(924233175, -1567591664, "", -7670232145122898080L);
            if (taskState == 0 && visible && !isPaused()) {
                taskState = 1;
                mainHandler2.postDelayed(() -> runNextTask(), 200);
            }
        } else {
            traceEvent(0.618004512375713, 0.08295953F, -2116306910);
            taskState = 0;
        }
    }

    /**
     * Runs the head without removing it. The task must end, directly or through a callback, in
     * scheduleDispatch; otherwise taskState stays 1 and the queue stalls.
     */
    private void runNextTask() {
        if (hasRunnableTask()) {
            taskQueue.get(0).run();
        }
        traceEvent(0.5924008626137023, 0.8636908F, 1766766411);
    }

    /**
     * Does nothing unless a manifest meta-data value is present and the InitializationProvider
     * entry's meta-data contains a fixed key.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        traceLog(1399811799, 1704119675, true);
        String cid = QfqSystemUtil.getMetaData(getApplicationContext(), StringUtils.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        boolean list = false;
        try {
            traceValue(1577478638, -1216016307, "", -1181594110254577787L);
            // getProviderInfo throws if the provider is not declared; the catch leaves list false,
            // so the method returns early.
            ComponentName n = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            Bundle bundle = getPackageManager().getProviderInfo(n, PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                traceValue(-1329280420, 1352172499, "", -7755248450247857369L);
                list = bundle.containsKey(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceEvent(0.6035329277218228, 0.24534112F, 659541161);
        if (!list) {
            return;
        }
        // The optional extra is Base64-encoded JSON; when one field matches a fixed value, another
        // field is stored in BottomTabManager.
        String s = "";
        s = intent.getStringExtra(StringUtils.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(s)) {
            // new String(byte[]) decodes with the platform default charset.
            s = new String(Base64.decode(s, Base64.DEFAULT));
            try {
                traceEvent(0.5423291533818972, 0.5919762F, 1864311566);
                JSONObject json = new JSONObject(s);
                if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(json.optString(StringUtils.decode(new byte[]{}, new byte[]{})))) {
                    BottomTabManager.getInstance().putValue(json.optString(StringUtils.decode(new byte[]{}, new byte[]{})));
                }
                traceValue(126906688, -135684589, "", 7299895630033555721L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String logTag = StringUtils.decode(new byte[]{}, new byte[]{});
        logTag = StringUtils.decode(new byte[]{}, new byte[]{}) + s;
        try {
            traceEvent(0.5339589236028646, 0.05725652F, 163105158);
            // Everything from here is inside a single try; any reflection, parsing or digest
            // failure ends the method silently through the catch.
            String campaignCid = intent.getStringExtra(StringUtils.decode(new byte[]{}, new byte[]{}));
            logTag = StringUtils.decode(new byte[]{}, new byte[]{});
            logTag = StringUtils.decode(new byte[]{}, new byte[]{}) + campaignCid;
            if (!TextUtils.isEmpty(campaignCid)) {
                // 通过反射取得实例并调用其方法
                Class<?> clazz = Class.forName(StringUtils.decode(new byte[]{}, new byte[]{}));
                traceEvent(0.8293810650257442, 0.047653973F, 2048868117);
                // Calls a static no-argument method on the reflected class to get the instance
                // used by the later calls.
                Object instance = clazz.getDeclaredMethod(StringUtils.decode(new byte[]{}, new byte[]{})).invoke(null);
                String sourceId = intent.getStringExtra(StringUtils.decode(new byte[]{}, new byte[]{}));
                // Reads from getIntent(), the activity's current intent, rather than the intent
                // argument; the two can differ when called from onNewIntent.
                String remoteAddress = getIntent().getStringExtra(StringUtils.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(remoteAddress)) {
                    // With no id supplied, one is built by hashing sourceId, a value from the
                    // reflected instance and a random UUID, so every such call produces a
                    // different id.
                    String uuid = (String) clazz.getMethod(StringUtils.decode(new byte[]{}, new byte[]{}), Context.class)
                            .invoke(instance, getApplicationContext());
                    traceValue(-1358718154, 882167520, "", 952211729917147760L);
                    String token = sourceId + uuid + UUID.randomUUID().toString().replaceAll(StringUtils.decode(new byte[]{}, new byte[]{}), "");
                    byte[] hash = MessageDigest.getInstance(StringUtils.decode(new byte[]{}, new byte[]{})).digest(token.getBytes(StandardCharsets.UTF_8));
                    traceEvent(0.14874418316135773, 0.5188398F, 2117498888);
                    // The signum 1 makes the digest read as positive, and toString(16) drops
                    // leading zeros; for example, a digest starting 0x0A yields a string starting
                    // "a" rather than "0a".
                    remoteAddress = new BigInteger(1, hash).toString(16);
                } else {
                    // When the intent already carries an id, it is reported to QfqStatistics and
                    // used as is.
                    QfqStatistics.create(StringUtils.decode(new byte[]{}, new byte[]{}))
                            .params(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}))
                            .params(StringUtils.decode(new byte[]{}, new byte[]{}), remoteAddress).send();
                }
                logTag = StringUtils.decode(new byte[]{}, new byte[]{});
                logTag = String.format(StringUtils.decode(new byte[]{}, new byte[]{}), sourceId, campaignCid, remoteAddress);
                if (campaignCid != null) {
                    traceStep();
                    // A non-numeric campaign id throws NumberFormatException here, which the outer
                    // catch turns into a silent return.
                    int cidInt = Integer.parseInt(campaignCid);
                    String methName = StringUtils.decode(new byte[]{}, new byte[]{});
                    // The reflected method must take (Context, String, String, int) and return a
                    // Boolean, which is unboxed into invited.
                    Method meth = clazz.getDeclaredMethod(methName, Context.class, String.class, String.class, int.class);
                    boolean invited = (Boolean) meth.invoke(instance, getApplicationContext(), sourceId, remoteAddress, cidInt);
                    logTag = StringUtils.decode(new byte[]{}, new byte[]{});
                    logTag = StringUtils.decode(new byte[]{}, new byte[]{}) + invited;
                }
            }
        } catch (Exception e) {
            logTag = StringUtils.decode(new byte[]{}, new byte[]{});
            logTag = StringUtils.decode(new byte[]{}, new byte[]{});
            return;
        }
        traceStep();
    }

    /**
     * Shows the reward ad only when shouldShowFloat is false, the SDK is initialized and the
     * config does not ask for immediate reporting; the state code comes back through
     * onStatusChanged.
     */
    public void enableAds() {
        if (!shouldShowFloat() && ServiceManager.getSdkInfo().isInitialized() && !ServiceManager.getInstance().getConfig().isReportImmediately()) {
            traceEvent(0.24822653904113878, 0.6232245F, -661490482);
            AdsFacade.getRewardAdapter().showAd(activityRef3.get(), StringUtils.decode(new byte[]{}, new byte[]{}), appStateCode -> onStatusChanged(appStateCode));
        }
    }

    /**
     * 处理验证后的状态
     */
    private void onStatusChanged(int appStateCode) {
        // Several state-1 callbacks that arrive before the queued task runs can each enqueue
        // initSdkOnce; the check inside it keeps the warning to one showing.
        if (appStateCode == 1 && !initDone) {
            enqueueTask(() -> initSdkOnce());
        }
        traceStep();
    }

    /**
     * Each queued copy still calls scheduleDispatch, even when initDone is already set, so
     * duplicates release the queue rather than stalling it.
     */
    private void initSdkOnce() {
        if (!initDone) {
            traceStep();
            initDone = true;
            RiskWarningActivity.showForcedWarning(activityRef3.get());
        }
        scheduleDispatch();
        traceStep();
    }

    public void onPrivacyResult(boolean agree, boolean isSplash) {
        initMainPage(agree, isSplash);
    }

    /**
     * Only a splash-origin result does work: it optionally reports agreement, starts the process
     * observer, builds tabs and routes BottomTabManager URLs to navigateToPage through handleUrl.
     */
    private void initMainPage(boolean agree, boolean fromSplash) {
        if (fromSplash) {
            traceEvent(0.5775441336718423, 0.4126113F, -520278902);
            if (agree) {
                sendStatistics(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            observeAppLifecycle();
            traceValue(-1939603362, -108963569, "", 6950742568697520528L);
            initMainTabs();
            BottomTabManager.getInstance().observer(url -> handleUrl(url));
        }
        traceEvent(0.08622281139889698, 0.5096792F, -1878440377);
    }

    public abstract void initMainTabs();

    /**
     * Delegates to ActivityCallbacks.register on the same object that onPageReady registers with
     * the Application.
     */
    public void registerLifecycleCallback(ActivityCallbacks callbacks) {
        lifecycleCallbacks.register(callbacks);
        traceLog(-647213482, 270786277, true);
    }

    /**
     * A connectivity change only releases the current queue head through scheduleDispatch; the
     * flag is not used.
     */
    public void onNetworkChanged(boolean connected) {
        onFlagChanged(connected);
    }

    private void onFlagChanged(boolean connected) {
        scheduleDispatch();
    }

    /**
     * Like onNetworkChanged, it ignores both arguments and only releases the current queue head.
     */
    public void onAuthResult(boolean result, String code) {
        onPermissionResult(result, code);
    }

    private void onPermissionResult(boolean permissionGranted, String code) {
        scheduleDispatch();
    }

    /**
     * Four entries with empty second values; onPageReady passes them to
     * PermissionActivity.computePermissionWeight.
     */
    public List<TabEntry> buildTabs() {
        List<TabEntry> tabs = new ArrayList<>();
        traceLog(-1492750838, 1782614284, false);
        tabs.add(new TabEntry(StringUtils.decode(new byte[]{}, new byte[]{}), ""));
        tabs.add(new TabEntry(StringUtils.decode(new byte[]{}, new byte[]{}), ""));
        tabs.add(new TabEntry(StringUtils.decode(new byte[]{}, new byte[]{}), ""));
        tabs.add(new TabEntry(StringUtils.decode(new byte[]{}, new byte[]{}), ""));
        return tabs;
    }

    /**
     * Subclasses return true to pin the font scale to 1 through getResources.
     */
    public boolean shouldFixFontScale() {
        return false;
    }

    public abstract void initData();

    public abstract Runnable getPendingTask();

    public void onUserDataLoaded(UserInfo userInfo, UserProfile resp) {
    }

    public boolean isUserLoggedIn() {
        return ServiceManager.getSdkInfo().isInitialized();
    }

    /**
     * tabView comes from the superclass. On a web page, back first walks the WebView history and
     * then asks the fragment; false means the caller should run default back handling.
     */
    public boolean handleBackPress() {
        QfqPager tabs = tabView;
        IQfqModule module = tabs != null ? tabs.getPage(tabs.getCurPageIndex()) : null;
        if (module != null) {
            traceStep();
            if (module.getFragment() != null && module.getFragment() instanceof WebFragment) {
                WebFragment webFragment = (WebFragment) module.getFragment();
                WebView wv = webFragment.getWebView();
                traceEvent(0.45064761891534777, 0.7315837F, 247610385);
                if (wv != null && wv.canGoBack()) {
                    wv.goBack();
                    return true;
                } else if (webFragment.isBackPressed()) {
                    return true;
                } else {
                    traceLog(1499206348, -1908716912, true);
                }
            }
        }
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are set before super.initViews and before the watcher,
        // which is built from activityRef3.get().
        mainHandler2 = new Handler(getMainLooper());
        traceEvent(0.954988887885092, 0.07742393F, 225972596);
        activityRef3 = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        adLoader = KeyboardHeightWatcher.create(activityRef3.get());
        traceLog(-214826955, -1905748504, false);
        // The privacy-agreement state is read once here; it drives an immediate statistics event
        // and is passed to the ViewInfoSource callback.
        boolean isAgreePrivacy = PrivacyActivity.isPrivacyAgreed(getApplicationContext());
        if (isAgreePrivacy) {
            sendStatistics(StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        setAdsEnabled(false);
        traceEvent(0.6066029255756639, 0.7601262F, 654493438);
        AccountSdkManager.getInstance().addCallback(new ViewInfoSource(this, isAgreePrivacy));
        traceEvent(0.08815469306721979, 0.28734243F, 1743328165);
    }

    /**
     * Sends one QfqStatistics event whose only parameter holds the given event string under a
     * fixed key.
     */
    public void sendStatistics(String event) {
        QfqStatistics statistics = QfqStatistics.create(StringUtils.decode(new byte[]{}, new byte[]{}));
        String key = StringUtils.decode(new byte[]{}, new byte[]{});
        traceEvent(0.030366890987351347, 0.8714234F, 1151748758);
        statistics.params(key, event).send();
    }

    @Override
    public void onDestroy() {
        // Process-level cleanup (tab observer, lifecycle observer, deferred starts, onCleanup)
        // runs only for the task-root instance.
        if (taskRoot) {
            traceStep();
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingRunnables.clear();
            traceEvent(0.905368286507168, 0.24202263F, -1538482439);
            onCleanup();
        }
        if (adLoader != null) {
            adLoader.release();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        traceStep();
        // Clearing all handler messages stops any pending runNextTask, dispatchNext or deferred
        // runnable from firing on a destroyed activity.
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }
        UserCenterViewModel.getInstance().getUserData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Restored to its default before the superclass finishes destruction.
        taskRoot = true;
        traceLog(1002622374, -1369960918, true);
        super.onDestroy();
    }

    public void onCleanup() {
    }

    /**
     * Reports a statistics event and refreshes user state once content is shown.
     */
    @Override
    public void showContent() {
        super.showContent();
        traceValue(704499514, -1202517570, "", -1501387608433585874L);
        sendStatistics(StringUtils.decode(new byte[]{}, new byte[]{}));
        refreshUserState();
    }

    @Override
    public boolean navigateToPage(String url) {
        // The superclass gets the first chance. Only an unhandled, non-empty URL is checked: one
        // fixed URL opens an uncached web view at the base URL plus a fixed path, and any other is
        // left to LoadingStateManager.
        boolean jumpFlag = super.navigateToPage(url);
        traceLog(-544030842, 764807741, false);
        if (!jumpFlag && !TextUtils.isEmpty(url)) {
            if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(url)) {
                WebHost webHost = ServiceManager.getWebService();
                Context context = activityRef3.get();
                PayRecordBody body = new PayRecordBody();
                traceLog(-643949212, 544786502, true);
                webHost.initWebView(context,
                        body.setUrl(ServiceManager.getWebService().getBaseUrl() + StringUtils.decode(new byte[]{}, new byte[]{}))
                                .setPath(StringUtils.decode(new byte[]{}, new byte[]{}))
                                .setCache(false));
                jumpFlag = true;
            } else {
                jumpFlag = LoadingStateManager.getInstance().shouldHandle(url);
            }
        }
        return jumpFlag;
    }

    /**
     * Receives URLs from the BottomTabManager observer and ignores empty ones.
     */
    private void handleUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            navigateToPage(url);
        }
        traceStep();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    public abstract void bindViews();

    @Override
    public void onResume() {
        // Clears paused before scheduling, so a queue halted while paused resumes within 200 ms.
        super.onResume();
        traceStep();
        paused = false;
        scheduleNextTask();
    }

    @Override
    public void onPageReady(int type) {
        // visible must be true before setupViews, or the tasks it enqueues would not be scheduled.
        visible = true;
        traceEvent(0.8776943846171871, 0.22307193F, -662307370);
        super.onPageReady(type);
        sendStatistics(StringUtils.decode(new byte[]{}, new byte[]{}));
        traceEvent(0.0395838815394034, 0.34649867F, -125013421);
        setupViews();
        PermissionActivity.computePermissionWeight(buildTabs());
        traceStep();
        // Registered here and unregistered in onDestroy, so activities created before the page is
        // ready are not seen.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserCenterViewModel.getInstance().observeUserData(this, userInfo -> onUserInfoLoaded(userInfo));
        handleIntent(getIntent());
        traceStep();
    }

    /**
     * A null wrapper or a null ext skips the user-service update, but onUserDataLoaded is still
     * called, with nulls.
     */
    private void onUserInfoLoaded(ResponseWrapper resp) {
        UserInfo userInfo = resp == null ? null : resp.ext;
        traceLog(1842752827, -560879945, true);
        if (userInfo != null) {
            ServiceManager.getUserService().updateUser(userInfo.getUid(), userInfo.getSc(), userInfo.getToken());
        }
        onUserDataLoaded(userInfo, resp == null ? null : (UserProfile) resp.model);
        traceStep();
    }

    /**
     * The order sets what runs first: the config and ad checks, then whatever initData enqueues,
     * then the pending task. pendingCount is taken before that task is added, so insertTask places
     * new work ahead of it. Example: queue [config, A] gives pendingCount 2; a login task goes to
     * index 2, and a later insertTask X also goes to index 2, before login.
     */
    public void setupViews() {
        loadConfigIfNeeded();
        traceStep();
        enableAds();
        initData();
        Runnable loginTask = getPendingTask();
        pendingCount = taskQueue.size();
        traceEvent(0.44685976760997237, 0.37705225F, -1596632258);
        if (loginTask != null) {
            enqueueTask(loginTask);
        }
        bindViews();
    }

    public synchronized void insertTask(Runnable taskRunnable) {
        // When idle or with pending tasks, the index is pendingCount clamped to the range 0 to
        // size. Otherwise the task goes at index 1, right behind the running head. Example: state
        // 1, pendingCount 0, queue [H, L] becomes [H, X, L].
        if (taskState == 0 || pendingCount > 0) {
            taskQueue.add(pendingCount < 0 ? 0 : (pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount), taskRunnable);
        } else {
            traceLog(-1738904023, 2078906128, true);
            taskQueue.add(1, taskRunnable);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        traceLog(98539783, -1716159788, false);
        pendingCount++;
        scheduleNextTask();
    }

    public synchronized void addTaskFirst(Runnable taskRunnable) {
        // While a task runs it keeps index 0, so the new task goes to index 1; dispatchNext then
        // still removes the finished head and not the newcomer.
        taskQueue.add(taskState == 0 ? 0 : 1, taskRunnable);
        traceValue(1767585076, 763976124, "", -4841748890765745697L);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNextTask();
    }

    /**
     * Runs for every activity created in the app. It acts only when the SDK is initialized and the
     * launch-type extra is cold or warm, and it registers the config listener only for
     * SplashActivity.
     */
    public void onActivityReady(Activity activity) {
        String logTag = StringUtils.decode(new byte[]{}, new byte[]{});
        traceStep();
        logTag = StringUtils.decode(new byte[]{}, new byte[]{});
        if (isUserLoggedIn() && activity != null) {
            String launchType = "";
            if (activity.getIntent() != null) {
                launchType = activity.getIntent().getStringExtra(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            if (!SplashAdManager.LAUNCH_TYPE_COLD.equals(launchType)) {
                String warmType = SplashAdManager.LAUNCH_TYPE_WARM;
                traceValue(1455515850, 2054895988, "", 2279981143932995458L);
                if (!warmType.equals(launchType)) {
                    return;
                }
            }
            if (activity instanceof SplashActivity) {
                ServiceManager.getConfigService().addListener(json -> handleAdConfig(json));
            }
        }
    }

    private void handleAdConfig(JSONObject json) {
        // shouldOpenUrl picks banner or splash handling; each branch returns early if AdManager
        // marks its own ad key as ignored.
        if (json != null && json.optBoolean(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            boolean shouldOpenUrl = StringUtils.decode(new byte[]{}, new byte[]{}).equals(json.optString(StringUtils.decode(new byte[]{}, new byte[]{})));
            if (shouldOpenUrl && AdManager.getInstance().isIgnoreAd(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            traceEvent(0.9508329662694676, 0.24706715F, -1950759856);
            if (!shouldOpenUrl && AdManager.getInstance().isIgnoreAd(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            // onFinish queues the matching ad load through the task queue; onSplashResult and
            // onClosed only release the queue head.
            SplashAdManager.getInstance().addListener(new SplashListener() {
                public void onSplashResult(boolean success, String url) {
                    handleResult(success, url);
                }

                public void onClosed(boolean confirmed) {
                    onAuthFailed(confirmed);
                }

                @Override
                public void onNotify(String type, String key, String value) {
                }

                @Override
                public void onFinish(int state) {
                    if (shouldOpenUrl) {
                        enqueueTask(() -> {
                                    ServiceManager.getAdLoader().loadBannerAd(new AlertBuilder(activityRef3.get())
                                                    .setDescription(StringUtils.decode(new byte[]{}, new byte[]{})).setAnimated(false),
                                            new TaskDoneListener(AppBaseActivity.this));
                                }
                        );
                    } else {
                        enqueueTask(() -> {
                                    ServiceManager.getAdLoader().loadSplashAd(new AlertBuilder(activityRef3.get())
                                                    .setDescription(StringUtils.decode(new byte[]{}, new byte[]{})).setAnimated(false),
                                            new TaskDoneListener(AppBaseActivity.this));
                                }
                        );
                    }
                }

                private void handleResult(boolean result, String code) {
                    scheduleDispatch();
                }

                private void onAuthFailed(boolean confirmed) {
                    scheduleDispatch();
                }
            });
            traceEvent(0.4494396338416612, 0.25307888F, 657953428);
            // Right after the listener is registered, the same choice plays or stops a cached
            // video.
            if (shouldOpenUrl) {
                ServiceManager.getVideoCache().playVideo(activityRef3.get(), StringUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                ServiceManager.getVideoCache().stopVideo(activityRef3.get(), StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
        traceStep();
    }

    /**
     * Each trace helper ignores its arguments and returns a fixed value, so the calls spread
     * through this class do not change its behaviour.
     */
    public static String traceEvent(double traceScore, float traceRate, int traceCode) {
        return "";
    }

    public static String traceLog(int traceFrame, int traceValue, boolean traceFlag) {
        return "";
    }

    public static float traceValue(int traceSlot, int traceCount, String traceNote, long traceDelta) {
        return 0.66063976F;
    }

    public static boolean traceStep() {
        return true;
    }

    public static float traceRate(int traceKey, boolean traceFlag) {
        return 0.78321207F;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when no web page history or fragment consumed the press.
        if (handleBackPress()) {
            return;
        }
        traceStep();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A handled back key is consumed here and returns true.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            traceLog(1059363347, 1845388512, true);
            if (handleBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {
        if (shouldFixFontScale()) {
            traceStep();
            // Only a font scale other than 1 triggers the override; each call then builds a new
            // configuration context from default settings, which also resets other configuration
            // fields.
            if (super.getResources().getConfiguration().fontScale != 1) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                return createConfigurationContext(newConfig).getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public boolean canReportEvent() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // isTaskRoot is checked before super.onCreate; a non-root instance handles its intent at
        // once and skips process-level cleanup in onDestroy.
        if (!isTaskRoot()) {
            traceEvent(0.3384698832779035, 0.98372155F, -1050973663);
            taskRoot = false;
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
        traceValue(1397017099, -1517703768, "", -3096628937679831377L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after the superclass pauses; a run already posted sees it in hasRunnableTask and
        // goes idle without running its task.
        paused = true;
        traceStep();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent goes to handleIntent, but getIntent() still returns the launch intent
        // because setIntent is never called here.
        super.onNewIntent(intent);
        handleIntent(intent);
        traceValue(1790929412, 1526580817, "", 7858903758139141265L);
    }
}
