package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

import ads.core.HttpClient;
import ads.core.SdkInfo;
import ads.core.ServiceManager;
import ads.core.WebHost;
import app.checkin.CheckinConfig;
import app.module.newcomer.ui.dialog.CheckInDialog;
import app.reward.module.manager.RewardManager;
import app.sdk.ApiRequestHelper;
import app.sdk.WebEnvironment;
import server.LocalServer;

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
}
