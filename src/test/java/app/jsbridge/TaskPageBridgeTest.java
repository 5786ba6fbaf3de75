package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ad.config.model.BaseResponse;
import ad.config.model.UserInfoResponse;
import app.ads.captcha.CaptchaActivity;
import app.ads.pagead.WebBrowserActivity;
import app.ads.sdk.core.browser.WebPageActivity;
import app.ads7.AdSdkManager;
import app.client.core.lib.ui.fragment.QfqWebViewFragment;
import app.web.WebHostTest;
import app.web.ui.WebViewActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;

import server.LocalServer;
import start.StartDriver;

/**
 * The task pages' bridges. The task browser and the task page fragment read their page address and
 * page settings under one hidden extra name, so a starter's address is read as settings and the
 * browser can't show it; the bridges are called on the objects these hosts make and register.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskPageBridgeTest {

    private static final String PAGE = "http://127.0.0.1:8080/h5/task.html";

    private static String nextStarted(android.app.Activity activity) {
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void pageStoresReadsAndRemovesDataAndOpensTheAdPage() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, new Intent()).setup().get();
        JsBridge page = new JsBridge(browser);

        page.writeData("task", "done");
        assertEquals("done", page.readData("task"));
        page.removeData("task");
        assertNull(page.readData("task"));
        page.writeData("", "ignored");              // no key: nothing stored
        assertNull(page.readData(""));

        assertFalse(page.hasInstall("no.such.app", ""));

        page.openPageAd("{}");
        assertEquals(app.ads.pagead.WebViewActivity.class.getName(), nextStarted(browser));
        page.openPageAd("not json");                 // bad argument: nothing opens
        assertNull(nextStarted(browser));
    }

    @Test
    public void taskAdBridgeOpensPagesByTypeAndIgnoresAMissingAddress() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, new Intent()).setup().get();
        WebJsBridge page = WebBrowserActivity.getAdManager(browser);

        page.openWebModuleWithType(2, PAGE);          // in the app's page host
        ShadowLooper.idleMainLooper();
        Intent inApp = Shadows.shadowOf(browser).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), inApp.getComponent().getClassName());
        assertEquals(PAGE, inApp.getStringExtra("ext_webView_from_url"));
        page.openWebModuleWithType(1, PAGE);          // in the phone's browser
        Intent outside = Shadows.shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(PAGE, outside.getDataString());
        page.openWebModuleWithType(2, "");            // no address: nothing opens
        assertNull(nextStarted(browser));
    }

    @Test
    public void pageInTheAppsBrowserStopsItsPullToRefreshFromTheBridgeThread() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the page address and settings share one hidden extra name: "{}" serves as both
        WebPageActivity browser = Robolectric.buildActivity(WebPageActivity.class, new Intent().putExtra("", "{}")).setup().get();
        browser.getSwipeRefreshLayout().setRefreshing(true);
        Throwable[] failed = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                WebPageActivity.getAdManager(browser).stopPullToRefresh();
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        bridge.start();
        bridge.join();
        ShadowLooper.idleMainLooper();
        assertNull(failed[0]);
        assertFalse(browser.getSwipeRefreshLayout().isRefreshing());
    }

    @Test
    public void taskBrowserPageThatInterceptsBackLeavesAVolumeKeyToTheSystem() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, new Intent()).setup().get();
        WebBrowserActivity.getAdManager(browser).setupWebPageConfig("{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        ShadowLooper.idleMainLooper();
        assertFalse(browser.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
    }

    @Test
    public void taskBrowsersOpenedWithoutPageSettingsCloseOnTheBackArrow() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the address and the settings share one hidden extra name: "null" is an address and no settings
        Intent start = new Intent().putExtra("", "null");
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, start).setup().get();
        assertTrue(StartDriver.tap(browser, "back_iv"));
        assertTrue(browser.isFinishing());
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, start).setup().get();
        assertTrue(StartDriver.tap(page, "back_iv"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void taskBrowsersRecreatedWithASignedInUserKeepTheirPage() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserInfoResponse session = new UserInfoResponse();
        BaseResponse.ResExt ext = session.new ResExt();
        ext.setToken("token");
        session.setExt(ext);
        AdSdkManager.getInstance().setUserSession(session);
        try {
            Intent start = new Intent().putExtra("", "{}");
            ActivityController<WebBrowserActivity> browser = Robolectric.buildActivity(WebBrowserActivity.class, start).setup();
            browser.recreate();
            assertFalse(browser.get().isFinishing());
            ActivityController<WebPageActivity> page = Robolectric.buildActivity(WebPageActivity.class, start).setup();
            page.recreate();
            assertFalse(page.get().isFinishing());
        } finally {
            AdSdkManager.getInstance().setUserSession(null);
        }
    }

    @Test
    public void taskPageFragmentLoadsLinksOfItsOwnSiteAndLeavesOtherSitesOutOfItsBridgedPage() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        String site = LocalServer.start();
        try {
            FragmentActivity tabHost = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // no page address in the arguments: the fragment shows the app's own site
            QfqWebViewFragment fragment = new QfqWebViewFragment();
            fragment.setArguments(new Bundle());
            tabHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            WebView page = WebHostTest.systemView(fragment.getView());
            assertEquals(site, Shadows.shadowOf(page).getLastLoadedUrl());

            // a link on the same site loads in the page, a link to another site does not
            Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, site + "h5/task.html");
            assertEquals(site + "h5/task.html", Shadows.shadowOf(page).getLastLoadedUrl());
            Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://other.example/h5/task.html");
            assertEquals(site + "h5/task.html", Shadows.shadowOf(page).getLastLoadedUrl());
        } finally {
            LocalServer.stop();
        }
    }

    @Test
    public void taskPageFragmentScriptOpensTheAdPageTheHumanCheckAndClosesItsScreen() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity tabHost = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // no page address or settings in the arguments (their names are hidden)
        QfqWebViewFragment first = new QfqWebViewFragment();
        first.setArguments(new Bundle());
        tabHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        WebView page = WebHostTest.systemView(first.getView());
        assertNotNull(page);

        JsBridge script = (JsBridge) Shadows.shadowOf(page).getJavascriptInterface("");
        script.openPageAd("{\"\":\"" + PAGE + "\"}");
        assertEquals(app.ads.pagead.WebViewActivity.class.getName(), nextStarted(tabHost));

        // the page's human check (the ad bridge, registered under the same hidden name): a wrong
        // answer shows the error and a new code, the right one reports back to the page
        QfqWebViewFragment.adBridgeOf(first).openCaptchaDialog();
        ShadowLooper.idleMainLooper();
        Intent check = Shadows.shadowOf(tabHost).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), check.getComponent().getClassName());
        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class, check).setup().get();
        ((EditText) StartDriver.shown(captcha, "captcha_input")).setText("x");
        StartDriver.tap(captcha, "captcha_confirm");
        assertNotNull(StartDriver.shown(captcha, "captcha_error"));
        String code = ((TextView) StartDriver.shown(captcha, "captcha_code")).getText().toString();
        ((EditText) StartDriver.shown(captcha, "captcha_input")).setText(code);
        StartDriver.tap(captcha, "captcha_confirm");
        ShadowLooper.idleMainLooper();
        assertEquals(true, captcha.isFinishing());
        assertEquals("javascript:if(window.QFQ){QFQ.onAdState(true,\"passed\")}", Shadows.shadowOf(page).getLastLoadedUrl());

        script.exit();
        assertEquals(true, tabHost.isFinishing());
    }

    @Test
    public void taskPageFragmentLetsGoOfItsBroadcastReceiversWithItsView() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity tabHost = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(tabHost));
        int before = registered.size();
        QfqWebViewFragment fragment = new QfqWebViewFragment();
        fragment.setArguments(new Bundle());
        tabHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(before + 2, registered.size());   // download and WeChat share results
        tabHost.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(before, registered.size());
    }
}
