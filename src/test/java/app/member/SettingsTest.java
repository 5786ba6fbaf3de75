package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.account.login.AccountSdkManager;
import app.client.main.module.data.update.UpdateBean;
import app.update.UpgradeDialog;
import server.LocalServer;
import start.StartData;
import start.StartDriver;

/**
 * Settings from the app's start: the measure tab's settings icon opens the settings page. Its menu
 * keys are erased names, so every row is the version row: a tap checks for an update, and the
 * backend's offered package opens the update prompt, whose "update" starts the download; seven
 * quick taps on the logo open the device info. Logging out (the web pages' logout) clears the
 * login, and the next start logs in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.member.process2")
public class SettingsTest {
    private static final String APK = "http://127.0.0.1:9/omnimeasure.apk";

    @After
    public void stopServer() {
        LocalServer.stop();
        System.clearProperty("app.server.data");
    }

    /** The backend data with the measure tab alone (its page has the settings icon) and this update package. */
    static void serveMeasureTab(String apk) throws Exception {
        StartData.use(data -> {
            JsonObject tab = new JsonObject();
            tab.addProperty("name", "QFQ_MEASURE_TOOL");
            tab.addProperty("title", "测量");
            JsonArray tabs = new JsonArray();
            tabs.add(tab);
            StartData.tabs(data, tabs);
            data.getAsJsonObject("update").addProperty("apk", apk);
        });
    }

    /** The update check's answer without the ext object: read as no update, not a parse failure. */
    @Test
    public void anUpdateAnswerWithoutTheExtObjectIsReadAsNoUpdate() throws Exception {
        UpdateBean bean = new UpdateBean();
        assertEquals(bean, bean.jsonObjToJavaBean(new JSONObject("{\"status\": 0}")));
        assertNull(bean.getModel());
    }

    @Test
    public void settingsChecksUpdateOpensDeviceInfoAndLogoutLogsInAgain() throws Exception {
        serveMeasureTab(APK);

        StartDriver driver = new StartDriver(null, false);
        Activity main = driver.run(MemberCenterTest::agree, 20);
        assertEquals("app.main.module.ui.MainActivity", main.getClass().getName());
        assertTrue(AccountSdkManager.getInstance().isLoggedIn());
        assertTrue(StartDriver.tap(main, "iv_setting"));
        Activity settings = driver.follow(null, 3);
        assertEquals("app.pub.main.ui.setting.SettingActivity", settings.getClass().getName());

        // a row: the update check; the backend offers a package, so the prompt opens (not forced)
        RecyclerView rows = (RecyclerView) StartDriver.shown(settings, "recyclerView");
        assertTrue(rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        StartDriver.settle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(prompt), prompt instanceof UpgradeDialog && prompt.isShowing());
        assertEquals(APK, ((TextView) prompt.findViewById(app.ui.splash.R.id.messageTv)).getText().toString());
        assertEquals(View.VISIBLE, prompt.findViewById(app.ui.splash.R.id.negativeButton).getVisibility());
        prompt.findViewById(app.ui.splash.R.id.positiveButton).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("app.ui.splash.service.DownloadService", download.getComponent().getClassName());
        assertFalse(prompt.isShowing());

        // seven quick taps on the logo: device info
        View logo = StartDriver.shown(settings, "iv_logo");
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        Intent info = shadowOf(settings).getNextStartedActivity();
        assertEquals("app.debug.info.DeviceInfoActivity", info.getComponent().getClassName());

        // logout clears the login (its own splash relaunch passes a blank scene, which the platform
        // stand-in skips); the next start logs in again and reaches the main screen
        AccountSdkManager.getInstance().logout(settings, false);
        assertFalse(AccountSdkManager.getInstance().isLoggedIn());
        Activity last = new StartDriver(null, false).run(MemberCenterTest::agree, 20);
        assertNotNull(last);
        assertEquals("app.main.module.ui.MainActivity", last.getClass().getName());
        assertTrue(AccountSdkManager.getInstance().isLoggedIn());
    }
}
