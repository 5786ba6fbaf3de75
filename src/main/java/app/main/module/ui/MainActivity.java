/*
 * Hosts the main tab screen and links the tab bar to launch handling, a red-dot badge, an optional
 * background service and startup tasks. A launch intent marked with a "source" extra is stored on
 * the application and then acted on by handleWidgetIntent, which opens a camera feature screen for
 * app-widget launches. Bus events and tab selections drive refreshRedDot, which hides the badge on
 * one tab and uses a Timer to show it again 20 seconds later. When the app config's mg value is
 * "1", SdkInitService is started with a statistics listener attached and is stopped in onDestroy.
 * setupViews queues the member page and newcomer welfare tasks, and each one finishes by calling
 * scheduleDispatch.
 */
package app.main.module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scan.omnimeasure.R;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;

import app.reward.module.manager.RewardManager;
import app.identify.album.OcrCaptureActivity;
import com.obnevia.scanner.module.scanner.ui.member.MemberActivity;
import app.module.identify.feature.identify.measure.ui.MeasureActivity;
import app.identify.result.PictureIdentifyActivity;
import app.client.main.ui.home.AppBaseActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.core2.IdentifyConfig;
import app.core2.IdentifyHelper;
import app.core2.VipStatusManager;

import ads.core.ServiceManager;

import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import user.AccountTextHelper;

import app.ad.AdUtils;
import app.module.ModuleManager;

import app.network.ReportClient;

import event.MessageEvent;

import annotation.NonNull3;

import app.listener2.Listener;
import app.listener2.ListenerHub;

import loading.LoadingStateManager;

import app.checkin.CheckinConfig;

import app.config5.AppKeys;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

import app.shell.host.core.service.SdkInitService;
import app.main.MainApplication;
import app.common.framework.LaunchState;
import ad.view.ModuleTabBar;

public class MainActivity extends AppBaseActivity {

    /**
     * Set in initMainTabs; onResume checks it together with isMgEnabled before restarting the
     * service.
     */
    private boolean isForeground = false;

    /**
     * True only when the app config's mg value is exactly "1"; it gates both starting and
     * restarting SdkInitService.
     */
    private boolean isMgEnabled = false;

    private static final String TAG2 = MainActivity.class.getSimpleName();

    /**
     * Pending task that shows the dot again; kept in a field so a later show request or onDestroy
     * can cancel it.
     */
    private TimerTask dotRefreshTask;

    /**
     * Created on the first hide request and reused after that; onDestroy cancels and purges it.
     */
    private Timer refreshTimer;

    /** Index of the tab whose red dot is refreshed; -1 until resolved */
    private int dotTabIndex = -1;

    /** Whether the dot refresh timer is already scheduled */
    private boolean dotTaskScheduled = false;

    /**
     * Listener handed to ListenerHub before the service starts; its callbacks only send statistics
     * or a network report.
     */
    private Listener eventCallback = new Listener() {
        @Override
        public void onTime(long time) {
            // onTime and onDuration send the same parameter "l" under two different event names.
            QfqStatistics.create("mg_cre").params("l", time).send();
        }

        @Override
        public void onDuration(long time) {
            QfqStatistics.create("mg_des").params("l", time).send();
        }

        @Override
        public void onMessage(String msg) {
            // The report carries the app name, the current time string and the raw message; if put
            // throws, the object is sent with whichever fields were already added.
            JSONObject jsonObject = new JSONObject();

            String resTime = TimeUtils.getNowString();

            try {
                jsonObject.put("d_id", AdUtils.getAppName());
                jsonObject.put("time", resTime);
                jsonObject.put("res", msg);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            new ReportClient().notifyEvent("events", "mg_info", jsonObject);
        }
    };

    private void startKeepAliveService() {
        // Attaches the listener before startService; a failed start is caught and printed, so the
        // activity keeps running without the service.
        ListenerHub.getInstance().setListener(eventCallback);
        try {
            Intent service = new Intent(getApplicationContext(), SdkInitService.class);
            startService(service);
        } catch (Exception e) {
            String message = "e---->" + e.getMessage();
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void initMainTabs() {
        // Releases any earlier reward state before this activity is given to IdentifyHelper.
        RewardManager.getInstance().release();
        IdentifyHelper.getInstance().setActivity(this);

        isForeground = true;
        if(ModuleManager.getInstance().getAppConfig() != null){
            String mgKey = ModuleManager.getInstance().getAppConfig().getMg();
            // Any other value, including an empty or missing one, leaves the service disabled.
            if(!StringUtils.isEmpty(mgKey) && "1".equals(mgKey)){
                isMgEnabled = true;
            }
        }

        if(isMgEnabled){
            startKeepAliveService();
        }
    }
    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        // When the intent has no "source" extra, nothing is stored and no widget handling happens
        // here.
        if (getIntent() == null || StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
        } else {
            if (LaunchState.current instanceof MainApplication) {
                ((MainApplication) LaunchState.current).setLaunchIntent(getIntent());
                // The intent is handled at once only if firstLaunch is already set; otherwise it
                // stays stored until onPageSelected sets firstLaunch and calls handleWidgetIntent.
                if (((MainApplication) LaunchState.current).firstLaunch) {
                    handleWidgetIntent();
                }
            }
        }
        super.onCreate(savedInstanceState);
        // The check stops a second registration if onCreate runs again on the same instance.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Override
    public Runnable getPendingTask() {
        // The base class receives this task, which opens check-in through RewardManager.
        return () -> subscribeBusEvents();
    }

    /** Whether the index tab is the first tab and the SDK reports ready */
    private boolean isIndexTabReady() {
        if (tabHost == null) {
            return false;
        }
        // Ready only when the index module sits at position 0 and the SDK info exists and reports
        // initialized; a missing tab host or missing SDK info gives false.
        int index = tabHost.getModuleTmpPos("QFQ_INDEX");
        return index == 0 && (ServiceManager.getSdkInfo() != null ? ServiceManager.getSdkInfo().isInitialized():false);
    }

    /** Updates the red dot of the given activity's tab */
    public static void setTabDotVisible(MainActivity activity, boolean readComment) {
        // Passing true shows the dot and false hides it, with no timer involved.
        activity.updateTabDot(readComment);
    }

    /**
     * Method Description: Refresh red dots
     *
     * @param readComment true shows the red dot, false hides it and shows it again after a delay
     */
    private void refreshRedDot(boolean readComment) {
        // The dot state is applied first, so a hide takes effect at once even when a re-show is
        // already pending.
        updateTabDot(readComment);
        // Hide the dot for now and schedule it to be shown again.
        if (!readComment) {
            // Indicates that the timer has been set and does not need to be set again.
            if (dotTaskScheduled) {
                return;
            }
            dotTaskScheduled = true;
            if (refreshTimer == null) {
                refreshTimer = new Timer();
            }
            dotRefreshTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the timer's own thread, so the view update and the flag
                    // reset are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the flag here lets the next hide schedule a new timer.
                            dotTaskScheduled = false;
                            updateTabDot(true);
                            try {
                                dotRefreshTask.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            refreshTimer.schedule(dotRefreshTask, 20 * 1000);
        } else {
            // A show request cancels any pending re-show and clears the flag, so the next hide
            // starts a fresh 20-second wait.
            if (dotRefreshTask != null) {
                dotRefreshTask.cancel();
            }
            dotTaskScheduled = false;
        }
    }

    /** False for VIP users, otherwise whether the membership page is enabled */
    private boolean needPrivacyPrompt() {
        // VIP users get no prompt, but sFlagA is still set, as it is in setupViews when a prompt
        // is shown.
        if (VipStatusManager.getInstance().isVipNow()) {
            AppKeys.sFlagA = true;
            return false;
        }
        return IdentifyConfig.getInstance().isMembershipPage();
    }

    private void updateTabDot(boolean readComment) {
        if (tabHost != null) {
            if (tabHost.getBottomTabView() != null) {
                // The index is looked up by URL only while it is -1; once found it is cached, and
                // while not found the lookup repeats on every call.
                if (dotTabIndex == -1) {
                    dotTabIndex = tabHost.indexOfUrl(AccountTextHelper.getTitle() + "luckygroup/chat/list2");
                }
                if (dotTabIndex != -1) {
                    // The flag maps true to VISIBLE and false to GONE.
                    tabHost.getBottomTabView().setDotState(dotTabIndex, readComment ? View.VISIBLE : View.GONE);
                }
            }
        }
    }
    /** Opens the member page */
    private void showMemberPageIfNeeded() {
        if (!IdentifyConfig.getInstance().isMembershipPage()) {
            // The flag is written only when the membership-page config is off; the member page
            // opens in both cases.
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }

        MemberActivity.launch(this);
        scheduleDispatch();
    }

    private void openNewcomerWelfare() {
        // The welfare page is requested through the event bus, not started directly.
        EventBusManager.getInstance().post(new MessageEvent("OPEN_NEWCOMER_WELFARE_EVENT", null));
        scheduleDispatch();
    }

    private void onLoginEvent(CheckinConfig event) {
        // The check-in result passed in is not read; the callback only turns on the loading state
        // and calls scheduleDispatch.
        LoadingStateManager.getInstance().setLoading(true);
        scheduleDispatch();
    }

    private void subscribeBusEvents() {
        RewardManager.getInstance().openCheckin(this, this::onLoginEvent);
    }

    /**
     * Called from onCreate and onPageSelected; the stored launch intent is cleared at the end, so
     * a launch is acted on once, and both early returns apply only when nothing is stored.
     */
    private synchronized void handleWidgetIntent() {
        if (!(LaunchState.current instanceof MainApplication)) {
            return;
        }
        if (((MainApplication) LaunchState.current).getLaunchIntent() == null) {
            return;
        }
        Intent intent = ((MainApplication) LaunchState.current).getLaunchIntent();
        if (intent != null) {
            String strSource = intent.getStringExtra("source");
            if (!StringUtils.isEmpty(strSource)) {
                switch (strSource) {
                    case "appWidget":
                        Bundle dataBundle = intent.getBundleExtra("dataBundle");
                        if (dataBundle == null) {
                            break;
                        }
                        // Both values default to -1; when both are missing, the tap is counted as
                        // opening the home page.
                        int jumpType = dataBundle.getInt("jumpType", -1);
                        int identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                        if (jumpType == -1 && identifyType == -1) {
                            QfqStatistics.create("touchWidgets_function")
                                    .params("touchWidgets_function_type", "进入首页")
                                    .send();
                        }
                        String jumpTypeStr = "jumpType--->" + jumpType;
                        String identifyTypeStr = "identifyType--->" + identifyType;
                        // Without the permission no screen opens and a toast is shown instead; the
                        // stored intent is still cleared.
                        if (PermissionUtils.isGranted("CAMERA")) {
                            // jumpType 1 opens measuring, jumpType 2 opens identification, and any
                            // other value, including -1, does nothing.
                            switch (jumpType) {
                                case 1: {
                                    Intent intentWidget = new Intent(MainActivity.this, MeasureActivity.class);
                                    intentWidget.putExtra("source", strSource);
                                    startActivity(intentWidget);
                                }
                                break;
                                case 2: {
                                    // identifyType 2 goes to OCR capture; every other type, -1
                                    // included, goes to picture identification with the whole data
                                    // bundle passed on.
                                    if (identifyType == 2) {
                                        OcrCaptureActivity.startFromAppWidget(MainActivity.this);
                                    } else {
                                        Intent intentWidget = new Intent(MainActivity.this, PictureIdentifyActivity.class);
                                        intentWidget.putExtra("dataBundle", dataBundle);
                                        intentWidget.putExtra("source", strSource);
                                        startActivity(intentWidget);
                                    }
                                }
                                break;
                            }
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                        }
                        break;
                    default:
                        //No processing required
                        break;
                }
            }
        }
        ((MainApplication) LaunchState.current).setLaunchIntent(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(MessageEvent event) {
        //Handles events posted on the bus
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        // The dot is changed only if updateTabDot has already resolved the tab index, for example
        // through onTabReset; until then these events are dropped.
        if (event.type.equals("REFRESH_RED_DOT")) {
            if (event.data instanceof Boolean) {
                boolean readComment = (boolean) event.data;
                /*
                 * Check the Tabbar subscript.
                 * If the subscript is -1, it indicates that the red dots do not need to be set.
                 * */
                if (dotTabIndex != -1) {
                    refreshRedDot(readComment);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Restarts the service only when it was enabled by initMainTabs and is no longer running.
        if (isForeground && isMgEnabled) {
            if (!ServiceUtils.isServiceRunning(SdkInitService.class)) {
                startKeepAliveService();
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Stopping the service and releasing RewardManager are wrapped separately, so a
            // failure in one does not skip the other or the bus and timer cleanup.
            if (ServiceUtils.isServiceRunning(SdkInitService.class)) {
                Intent sdkService = new Intent(getApplicationContext(), SdkInitService.class);
                stopService(sdkService);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RewardManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
        }
        // Cancelling the task as well keeps a task that is already running from being scheduled
        // again.
        if (dotRefreshTask != null) {
            dotRefreshTask.cancel();
        }
    }

    @Override
    public void onTabReset() {
        super.onTabReset();
        // Each tab reset shows the dot and also gives updateTabDot a chance to resolve the tab
        // index.
        updateTabDot(true);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (LaunchState.current instanceof MainApplication) {
            ((MainApplication) LaunchState.current).firstLaunch = true;
        }
        handleWidgetIntent();
        if (tabHost != null) {
            // Positions of the identify and AI tabs
            final int identifyIndex = tabHost.getModuleTmpPos("QFQ_IDENTIFY");
            final int aiIndex = tabHost.getModuleTmpPos("QFQ_AI");
            tabHost.setOnTabSelectedListener(new ModuleTabBar.TabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    if (identifyIndex != -1 && identifyIndex == position) {
                        IdentifyHelper.getInstance().cameraEnabled.setValue(true);
                    } else if (aiIndex != -1 && aiIndex == position) {
                        IdentifyHelper.getInstance().scanEnabled.setValue(true);
                    }

                    //Report the module of the selected tab
                    IQfqModule qfqModule = tabHost.getPage(position);
                    if (qfqModule != null && qfqModule.getConfig() != null) {
                        String pageDes = qfqModule.getConfig().getName() + "+" + qfqModule.getConfig().getTitle();
                        QfqStatistics.create("navigationBar_function")
                                .params("navigationBar_function_desc", pageDes)
                                .send();
                    }
                    // Statistics are sent first; a position of -1 or an unresolved dot tab only
                    // skips the dot logic.
                    if (position == -1 || dotTabIndex == -1) {
                        return;
                    }
                    if (position == dotTabIndex) {
                        // Selecting the dot tab hides its dot, and the dot comes back 20 seconds
                        // later unless a show request arrives first.
                        refreshRedDot(false);
                    }
                }
            });
        }
    }

    @Override
    public void setupViews() {
        // The member-page task is queued before super.setupViews and the welfare task after it,
        // which sets the order the two tasks are added.
        if (isIndexTabReady() && needPrivacyPrompt()) {
            AppKeys.sFlagA = true;
            enqueueTask(() -> showMemberPageIfNeeded());
        }
        super.setupViews();

        // Open novice page
        if (isIndexTabReady()) {
            // Both tasks need the index tab to be ready; the welfare task does not depend on VIP
            // status or the membership-page config.
            AppKeys.sFlagC = true;
            enqueueTask(() -> openNewcomerWelfare());
        }
    }
}
