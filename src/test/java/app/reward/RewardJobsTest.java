package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import adlistener.AdListeners;
import ads.core.AdLoader;
import ads.core.ServiceManager;
import app.checkin.CheckinConfig;
import app.identify.measure.MeasureEnterGuideView;
import app.module.identify.ui.identify.dialog.newcomer.NewcomerGiftDialog;
import app.reward.module.manager.RewardManager;
import app.scan.redenvelope.RareScanActivity;
import lifecycle.ActivityCallbacks;
import server.LocalServer;
import user.UserCenterViewModel;
import start.StartData;
import start.StartDriver;

/**
 * The reward jobs from the app's start (launcher, consent, login, MainActivity) against the backend
 * stand-in, each test a process start of its own. The reward status is the POST on the base URL
 * (its path is erased), the config the GET there.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    @After
    public void stopServer() {
        LocalServer.stop();
        System.clearProperty("app.server.data");
    }

    /** Serves backend.json with these reward status changes and these check-in dates. */
    static void serve(Consumer<JsonObject> status, LocalDate... checked) throws Exception {
        LocalServer.stop();
        StartData.use(data -> {
            status.accept(data.getAsJsonObject("rewardStatus"));
            JsonArray dates = new JsonArray();
            for (LocalDate date : checked) {
                dates.add(date.toString());
            }
            data.getAsJsonObject("user").add("checkedDates", dates);
        });
        LocalServer.route("POST ", "rewardStatus");
    }

    /** The reward status the orchestrator reads now. */
    static CheckinConfig status() throws InterruptedException {
        CheckinConfig[] loaded = new CheckinConfig[1];
        RewardManager.getInstance().requestCheckinInfo(value -> loaded[0] = (CheckinConfig) value);
        for (int i = 0; i < 100 && loaded[0] == null; i++) {
            Thread.sleep(50);
            StartDriver.settle();
        }
        return loaded[0];
    }

    private static boolean agree(Activity activity) {
        StartDriver.tick(activity, "cb_privacy");
        return StartDriver.tap(activity, "tv_positive") || StartDriver.tap(activity, "tv_ok");
    }

    @Test
    @Config(instrumentedPackages = "rewards.process1")
    public void newcomerGiftIsClaimedOnceFromTheStart() throws Exception {
        serve(status -> {
            status.addProperty("checkinIsOpen", false);
            status.addProperty("firstStatus", 1);
            status.addProperty("firstReward", 3000);
            status.addProperty("npVideoType", -1); // a gift without a video
        });
        StartDriver driver = new StartDriver(null, false);
        Activity last = driver.run(activity -> {
            if (activity.getClass().getSimpleName().equals("NewcomerRewardActivity2")) {
                LocalServer.route("GET ", "firstReward"); // the claim's path is erased too
                return StartDriver.tap(activity, "ll_countdown");
            }
            return agree(activity);
        }, 30);

        assertTrue(driver.screens.toString(), driver.screens.stream()
                .anyMatch(screen -> screen.activity.getClass().getSimpleName().equals("NewcomerRewardActivity2")));
        assertEquals("app.core.newcomer.ui.CountdownFeedActivity", last.getClass().getName());
        assertFalse(status().isFirstRewardAvailable()); // the next open shows the gift taken
    }

    @Test
    @Config(instrumentedPackages = "rewards.process4")
    public void newcomerGiftWithAVideoIsNotClaimedWithoutItsReward() throws Exception {
        serve(status -> {
            status.addProperty("checkinIsOpen", false);
            status.addProperty("firstStatus", 1);
            status.addProperty("firstReward", 3000);
        });
        StartDriver driver = new StartDriver(null, false);
        Activity last = driver.run(activity -> {
            if (activity.getClass().getSimpleName().equals("NewcomerRewardActivity2")) {
                LocalServer.route("GET ", "firstReward");
                return StartDriver.tap(activity, "ll_countdown");
            }
            return agree(activity);
        }, 30);

        // the video page opens; the ad layer has no video, so it ends unrewarded and nothing is claimed
        assertTrue(driver.screens.toString(), driver.screens.stream()
                .anyMatch(screen -> screen.activity.getClass().getSimpleName().equals("VideoRewardActivity")));
        assertFalse(last.getClass().getSimpleName().equals("CountdownFeedActivity"));
        assertTrue(status().isFirstRewardAvailable());
    }

    @Test
    @Config(instrumentedPackages = "rewards.process5")
    public void newcomerWelfareDialogOpensOnTheHomeTabAndItsClaimCloses() throws Exception {
        serve(status -> status.addProperty("checkinIsOpen", false));
        // the dialog opens while the main screen settles and claims by itself after its 3 s
        // countdown: it is caught when it shows, and its button tapped as a user would
        List<NewcomerGiftDialog> gifts = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {
                            @Override
                            public void onFragmentResumed(FragmentManager manager, Fragment shown) {
                                if (shown instanceof NewcomerGiftDialog && !gifts.contains(shown)) {
                                    gifts.add((NewcomerGiftDialog) shown);
                                    new Handler(Looper.getMainLooper()).post(() -> shown.requireView()
                                            .findViewById(id(activity, "tv_get_award")).performClick());
                                }
                            }
                        }, true);
            }
        });
        Activity main = new StartDriver(null, false).run(RewardJobsTest::agree, 20);

        assertEquals("MainActivity", main.getClass().getSimpleName());
        assertEquals(1, gifts.size());
        assertFalse(gifts.get(0).isAdded()); // the claim's video answered and closed it
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(main.getString(id(main, "pub_identify_get_the_success", "string")),
                ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        // the claim leads into the experience guide over the top list's first item
        assertTrue(main.findViewById(android.R.id.content).findViewWithTag("measureEnterGuideView")
                instanceof MeasureEnterGuideView);
        // its Experience button, touched at its centre, closes it
        assertTrue(StartDriver.touch(main, "tv_experience"));
        assertNull(main.findViewById(android.R.id.content).findViewWithTag("measureEnterGuideView"));
    }

    @Test
    @Config(instrumentedPackages = "rewards.process2")
    public void identifyHomeCheckInNeedsTheRewardVideo() throws Exception {
        serve(status -> status.addProperty("checkinIsOpen", false));
        StartDriver driver = new StartDriver(null, false);
        FragmentActivity main = (FragmentActivity) driver.run(RewardJobsTest::agree, 20);
        Fragment index = main.getSupportFragmentManager().getFragments().get(0);
        index.requireView().findViewById(id(main, "iv_check_in")).performClick();
        StartDriver.settle();
        Fragment dialog = null;
        for (Fragment shown : index.getChildFragmentManager().getFragments()) {
            if (shown.getClass().getSimpleName().equals("CheckInDialogFragment")) {
                dialog = shown;
            }
        }
        assertNotNull(dialog);
        TextView operation = dialog.requireView().findViewById(id(main, "tv_operation"));
        String signedText = main.getString(id(main, "pub_identify_signed_in_of_today", "string"));

        // no reward video (the ad layer has no ad): nothing is signed
        operation.performClick();
        StartDriver.settle();
        assertNotEquals(signedText, operation.getText().toString());
        assertEquals(1, status().checkinRemain);

        // the video closes with its reward: today is signed, and the next open shows it
        ServiceManager.getInstance().registerService(AdLoader.class, (AdLoader) Proxy.newProxyInstance(
                AdLoader.class.getClassLoader(), new Class<?>[]{AdLoader.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadRewardAd")) {
                        ((AdListeners.AdListener2) args[1]).onResponse(true, null);
                    }
                    return method.getReturnType() == String.class ? "" : null;
                }));
        operation.performClick();
        StartDriver.settle();
        assertEquals(signedText, operation.getText().toString());
        CheckinConfig after = status();
        assertEquals(0, after.checkinRemain);
        assertTrue(after.isCheckin);
    }

    @Test
    @Config(instrumentedPackages = "rewards.process3")
    public void bindingAlipayForTheWithdrawBindsNothing() throws Exception {
        serve(status -> status.addProperty("checkinIsOpen", false));
        StartDriver driver = new StartDriver(null, false);
        Activity main = driver.run(RewardJobsTest::agree, 20);
        // the red-envelope scan, as the identify page opens it; a rare find's claim asks a user
        // without Alipay to bind it first
        RareScanActivity scan = (RareScanActivity) driver.runFrom(new Intent(main, RareScanActivity.class), null, 5);
        scan.showBindAlipay();
        StartDriver.settle();
        Fragment bind = scan.getSupportFragmentManager().findFragmentByTag("bindAlipay");
        bind.requireView().findViewById(id(scan, "tv_bind")).performClick();
        StartDriver.settle();

        // the Alipay sign-in answers "not signed in": the dialog stays for a retry, nothing is bound
        assertTrue(bind.isAdded());
        assertFalse(UserCenterViewModel.getInstance().getUserInfo() != null
                && UserCenterViewModel.getInstance().getUserInfo().isAlipayBound());
        assertEquals(scan, driver.top());
    }

    private static int id(Activity activity, String name) {
        return id(activity, name, "id");
    }

    private static int id(Activity activity, String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }
}
