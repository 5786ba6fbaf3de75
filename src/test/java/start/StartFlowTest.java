package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/**
 * The start as the code sets it out, from the manifest's launcher: consent, login against the
 * backend stand-in, splash, main screen with the tabs of the server's config. The tests wait (are
 * skipped) until the manifest names the app's Application, which happens once the start path
 * compiles.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private static final String MAIN = "app.main.module.ui.MainActivity";

    @Before
    public void startPathBuilt() {
        Assume.assumeTrue("the start path is not in the build yet",
                "app.main.MainApplication".equals(RuntimeEnvironment.getApplication().getClass().getName()));
        Assume.assumeNotNull(StartDriver.launcherName());
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void launcherReachesMainActivityWithTheConfigTabs() throws Exception {
        // the config call's path is erased in the app, so it lands on the base URL: answer it with
        // backend.json's config
        LocalServer.route("", "config");
        StartDriver driver = new StartDriver(null, false);
        Activity last = driver.run(StartApp::agree, 20);
        assertNotNull(last);
        assertEquals(MAIN, last.getClass().getName());
        // backend.json's bottomNavigationList
        List<String> texts = driver.record(last).texts;
        for (String title : new String[]{"首页", "识别", "测量", "我的"}) {
            assertTrue(title + " in " + texts, texts.contains(title));
        }
    }

    @Test
    public void refusingConsentEndsTheApp() throws Exception {
        LocalServer.start();
        StartDriver driver = new StartDriver(null, false);
        Activity last = driver.run(activity -> StartDriver.tap(activity, "tv_negative")
                || StartDriver.tap(activity, "tv_exit_app"), 20);
        assertNull(last);
    }

    @Test
    public void failedLoginShowsTheRetryTextAndARetrySucceeds() throws Exception {
        // no backend: the login fails and the splash shows its reload text
        StartDriver driver = new StartDriver(null, false);
        Activity splash = driver.run(StartApp::agree, 20);
        assertNotNull(splash);
        View status = StartDriver.shown(splash, "tv_status");
        assertNotNull(status);
        assertTrue(((TextView) status).getText().length() > 0);
        // the backend is back: tapping the text reloads and goes on to the main screen
        LocalServer.start();
        assertTrue(StartDriver.tap(splash, "ll_progress_container"));
        Activity last = driver.follow(null, 20);
        assertNotNull(last);
        assertEquals(MAIN, last.getClass().getName());
    }
}
