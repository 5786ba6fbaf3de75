package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import ad.view.ModuleTabBar;
import app.ui.splash.AdHostActivity;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.ToolContainerActivity;
import server.LocalServer;
import vch.qqf.common.QfqStatistics;

/**
 * The start as the code sets it out, from the manifest's launcher: consent, login against the
 * backend stand-in, splash, main screen with the tabs of the server's config. Each test runs as a
 * process start of its own: its own Robolectric sandbox (a distinct instrumentation config), so
 * the app's singletons (login state, cached config, tab list) start empty.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private static final String MAIN = "app.main.module.ui.MainActivity";

    @After
    public void stopServer() {
        LocalServer.stop();
        System.clearProperty("app.server.data");
    }

    // a given config: the same three tabs for the open app and for the review mode
    private static void threeTabs(JsonObject data) {
        JsonArray tabs = new JsonArray();
        tabs.add(StartData.tab("QFQ_MEASURE_TOOL", "尺子量角"));
        tabs.add(StartData.tab("QFQ_DAILY_TOOL", "常用工具"));
        tabs.add(StartData.tab("QFQ_SCAN_AUDIT", "扫一扫"));
        StartData.tabs(data, tabs);
    }

    @Test
    @Config(instrumentedPackages = "start.process1")
    public void launcherReachesMainActivityWithTheConfigTabs() throws Exception {
        StartData.use(StartFlowTest::threeTabs);

        StartDriver driver = new StartDriver(null, false);
        Activity last = driver.run(StartApp::agree, 20);
        assertNotNull(last);
        assertEquals(MAIN, last.getClass().getName());
        StartDriver.Screen screen = driver.record(last);
        for (String title : new String[]{"尺子量角", "常用工具", "扫一扫"}) {
            assertTrue(title + " in " + screen.texts, screen.texts.contains(title));
        }
        // the first tab shows its page; selecting another tab shows that one's
        assertTrue(screen.fragments.toString(), screen.fragments.contains("app.identify.main.ui.tool.page.MeasureToolFragment"));
        // an entry of that page, touched at its centre, opens its tool
        assertTrue(StartDriver.touch(last, "cl_ruler"));
        assertEquals(ToolContainerActivity.class, driver.follow(null, 5).getClass());
        assertTrue(StartDriver.tapText(last, "扫一扫"));
        StartDriver.settle();
        List<String> fragments = driver.record(last).fragments;
        assertTrue(fragments.toString(), fragments.contains("app.identify.module.ui.module.page.ScanAuditFragment"));
        // the tab change is recorded by the statistics
        assertTrue(ShadowLog.getLogsForTag(QfqStatistics.TAG).stream().anyMatch(log -> log.msg.startsWith("navigationBar_function")));
    }

    @Test
    @Config(instrumentedPackages = "start.process5")
    public void aTabThatTurnsClippingOffWithoutAValidBackgroundColourStillBuildsTheTabBar() throws Exception {
        // the config's ext names are erased, so the clip flag and the bar colour read the one blank
        // entry: clipping off, and "false" as the colour
        StartData.use(data -> {
            JsonObject tab = StartData.tab("QFQ_MEASURE_TOOL", "尺子量角");
            JsonObject ext = new JsonObject();
            ext.addProperty("", false);
            tab.add("ext", ext);
            JsonArray tabs = new JsonArray();
            tabs.add(tab);
            tabs.add(StartData.tab("QFQ_DAILY_TOOL", "常用工具"));
            StartData.tabs(data, tabs);
        });

        StartDriver driver = new StartDriver(null, false);
        Activity last = driver.run(StartApp::agree, 20);
        assertNotNull(last);
        assertEquals(MAIN, last.getClass().getName());
        List<String> texts = driver.record(last).texts;
        assertTrue(texts.toString(), texts.containsAll(List.of("尺子量角", "常用工具")));
    }

    @Test
    @Config(instrumentedPackages = "start.process6")
    public void aPreloadedFirstTabStaysHiddenWhenTheDefaultTabIsTheSecond() throws Exception {
        // the config opens on the second tab; the first one is preloaded
        StartData.use(data -> {
            JsonObject measure = StartData.tab("QFQ_MEASURE_TOOL", "尺子量角");
            measure.addProperty("supportPreloading", 1);
            JsonArray tabs = new JsonArray();
            tabs.add(measure);
            tabs.add(StartData.tab("QFQ_DAILY_TOOL", "常用工具"));
            StartData.tabs(data, tabs);
            for (String list : new String[]{"bottomNavigationList", "verifyBottomNavigationList"}) {
                data.getAsJsonObject("config").getAsJsonObject(list).addProperty("defaultIndexV2", 1);
            }
        });

        StartDriver driver = new StartDriver(null, false);
        Activity last = driver.run(StartApp::agree, 20);
        assertEquals(MAIN, last.getClass().getName());
        // the daily tools page
        assertEquals(List.of("app.identify.main.ui.tool.page.ToolListFragment"), driver.record(last).fragments);
    }

    @Test
    @Config(instrumentedPackages = "start.process7")
    public void theTabBarTakesAShorterTabListGivenLater() throws Exception {
        StartData.use(StartFlowTest::threeTabs);

        StartDriver driver = new StartDriver(null, false);
        Activity last = driver.run(StartApp::agree, 20);
        assertEquals(MAIN, last.getClass().getName());
        // the three tabs, then only the first of them; the window then regains focus
        ModuleTabBar bar = ((AdHostActivity) last).tabHost.getBottomTabView();
        bar.setData(List.of(bar.getModule(0)));
        bar.onWindowFocusChanged(true);
        assertEquals(1, bar.getChildCount());
    }

    @Test
    @Config(instrumentedPackages = "start.process4")
    public void openCheckInShowsTheServersDaysOverMainActivity() throws Exception {
        // the reward status as backend.json serves it: check-in open, today day 1 of 7
        StartData.use(data -> { });
        LocalServer.route("POST ", "rewardStatus");
        ShadowChoreographer.setPaused(true); // frames by the clock: the sign control pulses without end
        StartDriver driver = new StartDriver(null, false);
        Activity dialog = driver.run(StartApp::agree, 20);
        assertEquals("app.module.newcomer.ui.dialog.CheckInDialog", dialog.getClass().getName());
        assertTrue(driver.screens.stream().anyMatch(screen -> screen.activity.getClass().getName().equals(MAIN)
                && !screen.activity.isFinishing()));
        // the server's coins on their days (days 3 and 7 show art of their own)
        assertTrue(driver.record(dialog).texts.containsAll(List.of("10", "20", "40", "50", "60")));
        assertTrue(StartDriver.shown(dialog, "ll_day7").getHeight() > 0);
        // sign, touched at its centre: its request lands on the base URL, whose GET answers with the
        // config; the result dialog opens and closes at once, and the check-in dialog stays
        assertTrue(StartDriver.touch(dialog, "btn_normal"));
        assertEquals(dialog, driver.follow(null, 5));
        assertTrue(driver.screens.stream().anyMatch(screen -> screen.activity.getClass().getSimpleName().equals("RewardResultDialog")));
    }

    @Test
    @Config(instrumentedPackages = "start.process2")
    public void refusingConsentEndsTheApp() throws Exception {
        LocalServer.start();
        StartDriver driver = new StartDriver(null, false);
        Activity last = driver.run(activity -> StartDriver.tap(activity, "tv_negative")
                || StartDriver.tap(activity, "tv_exit_app"), 20);
        assertNull(last);
    }

    @Test
    @Config(instrumentedPackages = "start.process3")
    public void failedLoginShowsTheRetryTextAndARetrySucceeds() throws Exception {
        // no backend: the login fails, is retried, and the splash shows its reload text (the text
        // itself is hidden in the app, so the status line shows blank) over a tappable area
        StartDriver driver = new StartDriver(null, false);
        Activity splash = driver.run(StartApp::agree, 20);
        assertNotNull(splash);
        assertEquals("app.privacy.SplashActivity", splash.getClass().getName());
        assertNotNull(StartDriver.shown(splash, "tv_status"));
        View area = StartDriver.shown(splash, "ll_progress_container");
        assertNotNull(area);
        assertTrue(area.hasOnClickListeners());
        // the backend is back: tapping the text reloads and goes on to the main screen
        StartData.use(data -> { });
        assertTrue(StartDriver.tap(splash, "ll_progress_container"));
        Activity last = driver.follow(null, 20);
        assertNotNull(last);
        assertEquals(MAIN, last.getClass().getName());
    }
}
