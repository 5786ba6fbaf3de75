package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.gson.JsonObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.function.Consumer;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.core.HttpClient;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import ads.core.SdkInfo;
import ads.core.ServiceManager;
import ads.core.WebHost;
import app.ads7.AdSdkManager;
import app.adsdk.SdkInitConfig;
import app.alipay.withdraw.AlipayWithdrawManager;
import app.checkin.CheckinConfig;
import app.core.newcomer.ui.NewcomerRewardActivity;
import app.core.newcomer.ui.NewcomerRewardActivity2;
import app.module.newcomer.ui.dialog.CheckInDialog;
import app.reward.module.manager.RewardManager;
import app.sdk.ApiRequestHelper;
import app.sdk.WebEnvironment;
import com.sdk.checkin.ui.activity.SignInRewardActivity;
import server.LocalServer;
import start.StartDriver;

/**
 * The startup reward orchestrator against the backend stand-in: an open check-in status opens the
 * check-in popup (the check-in-mode dialog) on the day the server counts.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardManagerTest {

    @Before
    public void setUp() {
        LocalServer.start();
        LocalServer.route("", "rewardStatus");
        ServiceManager.getInstance().registerService(HttpClient.class, new ApiRequestHelper());
        ServiceManager.getInstance().registerService(WebHost.class, new WebEnvironment());
        // the SDK counts as started (the app's own SdkInfo waits for the ad config of a full start)
        ServiceManager.getInstance().registerService(SdkInfo.class, (SdkInfo) Proxy.newProxyInstance(
                SdkInfo.class.getClassLoader(), new Class<?>[]{SdkInfo.class},
                (proxy, method, args) -> method.getName().equals("isInitialized") ? Boolean.TRUE
                        : method.getReturnType() == boolean.class ? Boolean.FALSE
                        : method.getReturnType() == int.class ? 0 : null));
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop();
        // the registry is process-wide: take the test's services out again
        Field services = ServiceManager.class.getDeclaredField("mServices");
        services.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) services.get(ServiceManager.getInstance());
        registered.remove(HttpClient.class);
        registered.remove(WebHost.class);
        registered.remove(SdkInfo.class);
    }

    private CheckinConfig load() throws InterruptedException {
        CheckinConfig[] loaded = new CheckinConfig[1];
        RewardManager.getInstance().loadReward(value -> loaded[0] = (CheckinConfig) value);
        for (int i = 0; i < 100 && loaded[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return loaded[0];
    }

    @Test
    public void openStatusOpensTheCheckInOnTheServersDay() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardManager.getInstance().openCheckin(host, null);

        CheckinConfig status = load();
        assertNotNull(status);
        assertEquals(1, status.checkinKeepDays);
        assertEquals(1, status.checkinRemain);
        Intent popup = shadowOf(host).getNextStartedActivity();
        assertEquals(CheckInDialog.class.getName(), popup.getComponent().getClassName());
    }

    /**
     * What the orchestrator opens after MainActivity's openCheckin, by the server's status: each
     * case as on a new process start (a new RewardManager), the app in the foreground.
     */
    @Test
    @Config(instrumentedPackages = "rewards.rules")
    public void whichPopupOnWhichStatusAndDay() throws Exception {
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create();
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LocalDate today = LocalDate.now();
        // check-in open, days 1 and 2 signed: the check-in popup on day 3
        assertEquals(CheckInDialog.class.getName(), popupFor(host, status -> { }, today.minusDays(2), today.minusDays(1)));
        assertEquals(3, RewardManager.getInstance().getCurrentConfig().checkinKeepDays);
        // today already signed: no popup (the next one waits for tomorrow)
        assertNull(popupFor(host, status -> { }, today.minusDays(1), today));
        // the newcomer's first reward: the gift page
        assertEquals(NewcomerRewardActivity2.class.getName(), popupFor(host, status -> {
            status.addProperty("firstStatus", 1);
            status.addProperty("firstReward", 3000);
        }));
        // the newcomer's yuanbao comes before the first reward and the check-in
        assertEquals(NewcomerRewardActivity.class.getName(), popupFor(host, status -> {
            status.addProperty("firstStatus", 1);
            status.addProperty("firstReward", 3000);
            status.addProperty("npYuanbao", 100);
        }));
        // nothing open: nothing
        assertNull(popupFor(host, status -> status.addProperty("checkinIsOpen", false)));
    }

    /**
     * The gift page closed with its reward leaves no task, so going to the background drops the
     * lifecycle watch; a check-in opened again later watches again and runs its task.
     */
    @Test
    @Config(instrumentedPackages = "rewards.background")
    public void aCheckInOpenedAgainAfterTheAppWasInTheBackgroundRunsItsTask() throws Exception {
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create();
        }
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        Consumer<JsonObject> gift = status -> {
            status.addProperty("checkinIsOpen", false);
            status.addProperty("firstStatus", 1);
            status.addProperty("firstReward", 3000);
        };
        assertEquals(NewcomerRewardActivity2.class.getName(), popupFor(host.get(), gift));
        RewardManager.getInstance().onAdDismissed(true);
        host.pause().stop();
        StartDriver.settle(); // the process goes to the background
        host.start().resume();

        List<Object> answered = new ArrayList<>();
        RewardManager.getInstance().openCheckin(host.get(), answered::add);
        for (int i = 0; i < 200 && answered.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        StartDriver.settle();
        Intent popup = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(NewcomerRewardActivity2.class.getName(), popup == null ? null : popup.getComponent().getClassName());
    }

    @Test
    public void aSecondCheckInPageClosesAndLeavesTheFirstOneOpen() throws Exception {
        RewardManager.getInstance().openCheckin(Robolectric.buildActivity(Activity.class).setup().get(), null);
        assertNotNull(load());
        ShadowChoreographer.setPaused(true); // frames by the clock: the sign control pulses without end
        ActivityController<CheckInDialog> first = Robolectric.buildActivity(CheckInDialog.class).setup();
        CheckInDialog second = Robolectric.buildActivity(CheckInDialog.class).setup().get();
        assertTrue(second.isFinishing());
        assertFalse(first.get().isFinishing());
        assertTrue(SignInRewardActivity.isRunning);
        // the first page rebuilt from its saved state (a configuration change) stays open
        Bundle saved = new Bundle();
        first.saveInstanceState(saved).pause().stop().destroy();
        CheckInDialog rebuilt = Robolectric.buildActivity(CheckInDialog.class).setup(saved).get();
        assertFalse(rebuilt.isFinishing());
        assertTrue(SignInRewardActivity.isRunning);
        rebuilt.closeActivity();
        assertFalse(SignInRewardActivity.isRunning);
    }

    @Test
    public void anErrorAnswerReachesTheCallerWithItsBody() throws Exception {
        assertEquals("[no such path: /no/such/path]", errorAnswer(true).toString());   // the builder's OkHttp client
        assertEquals("[no such path: /no/such/path]", errorAnswer(false).toString());  // the SDK settings' client
    }

    @Test
    public void anAnswerWithoutACallbackGivesBackItsConnection() throws Exception {
        AdSdkManager sdk = AdSdkManager.getInstance();
        SdkInitConfig before = sdk.config;
        sdk.config = new SdkInitConfig.AdListener2().build();   // not personalized: the client logs (reads) no bodies
        app.network.HttpClient api;
        try {
            api = new app.network.HttpClient();
        } finally {
            sdk.config = before;
        }
        Field field = app.network.HttpClient.class.getDeclaredField("client");
        field.setAccessible(true);
        okhttp3.ConnectionPool pool = ((okhttp3.OkHttpClient) field.get(api)).connectionPool();
        api.getForm(LocalServer.start() + "no/such/path", "{}", null);
        for (int i = 0; i < 60 && pool.idleConnectionCount() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, pool.idleConnectionCount());
    }

    private static List<String> errorAnswer(boolean throughOkHttp) throws InterruptedException {
        List<String> answers = new ArrayList<>();
        new ApiRequestHelper().getRequest(LocalServer.start(), "no/such/path", null, new HttpClient.Callback2<JSONObject>() {
            @Override public void onSuccess(JSONObject data) { answers.add("success"); }
            @Override public Class<JSONObject> getClazz() { return JSONObject.class; }
            @Override public boolean isCanceled() { return throughOkHttp; }
            @Override public void onErrorWithData(int code, String msg, JSONObject response) { answers.add(response == null ? "no body" : response.optString("msg")); }
        });
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return answers;
    }

    @Test
    public void withdrawWhileWithdrawIsOffOpensNoWithdrawDialog() {
        // the server lists today's withdraw as open; the app's withdraw setting (an asset, its name
        // hidden here) is missing, so withdraw is off
        DayWithdrawListModel days = new DayWithdrawListModel();
        days.currentDay = 1;
        days.list = Collections.singletonList(new DayWithdrawListModel.Item());
        days.list.get(0).alipayEveryDayWithdrawEnum = 3;
        ServiceManager.getInstance().registerService(HttpClient.class, (HttpClient) Proxy.newProxyInstance(
                HttpClient.class.getClassLoader(), new Class<?>[]{HttpClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("postRequest")) {
                        ((HttpClient.Callback2<DayWithdrawListModel>) args[3]).onSuccess(days);
                    }
                    return null;
                }));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlipayWithdrawManager.getInstance().requestWithdraw(host);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    private static String popupFor(Activity host, Consumer<JsonObject> status, LocalDate... checked) throws Exception {
        RewardJobsTest.serve(status, checked);
        Field instance = RewardManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Constructor<RewardManager> create = RewardManager.class.getDeclaredConstructor();
        create.setAccessible(true);
        instance.set(null, create.newInstance());

        RewardManager.getInstance().openCheckin(host, null);
        for (int i = 0; i < 200 && RewardManager.getInstance().getCurrentConfig() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        StartDriver.settle(); // the queue's task
        Intent popup = shadowOf(host).getNextStartedActivity();
        return popup == null ? null : popup.getComponent().getClassName();
    }
}
