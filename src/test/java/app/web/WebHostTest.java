package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.client.core.lib.ui.fragment.QfqWebViewFragment;
import app.core2.FeatureNavigator;
import app.listener.AdListener2;
import app.ui.splash.AdHostActivity;
import app.web.ui.WebViewActivity;
import app.web.ui.WebViewFragment;
import app.webbridge.WebJsBridge;
import com.obnevia.scanner.module.scanner.ui.member.MemberActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;
import server.LocalServer;
import start.StartDriver;
import web.bridge.JsAdBridge;
import web.bridge.WebPageBridge;
import webbridge.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The H5 page hosts (the banner link's page, the inner page, the H5 tab page) and the bridges their
 * pages' scripts call. Robolectric's web view runs no script: a test calls the method the script
 * would call, on the object the host registered on its web view under the script's name.
 */
@RunWith(RobolectricTestRunner.class)
public class WebHostTest {

    private static final String PAGE = "http://127.0.0.1:8080/h5/index.html";

    /** The system web view: the page itself, or the one inside the X5 web view of the tab. */
    public static WebView systemView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = systemView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object registered(View page, String name) {
        Object bridge = Shadows.shadowOf(systemView(page)).getJavascriptInterface(name);
        assertNotNull(name, bridge);
        return bridge;
    }

    private static String nextStarted(Activity activity) {
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void bannerLinkOpensInHostAndPageBridgesOpenPages() throws Exception {
        // the home banner's link: the app's web service (WebEnvironment) opens its page host
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator.getInstance().openBannerItem(home, "not a link");
        assertNull(nextStarted(home));
        FeatureNavigator.getInstance().openBannerItem(home, PAGE);
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());

        WebViewActivity host = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView page = host.getWebViewInstance();
        assertEquals(PAGE, Shadows.shadowOf(page).getLastLoadedUrl());

        // the page opens another page through the ad bridge (type 0: in the host)
        JsAdBridge adBridge = (JsAdBridge) registered(page, "DRQFQ");
        adBridge.openWebModuleWithType(0, PAGE + "?next", "next");
        assertEquals(WebViewActivity.class.getName(), nextStarted(host));
        adBridge.openInnerWeb(PAGE + "?web", "onOpened");   // in the web service's page class
        assertEquals(WebViewActivity.class.getName(), nextStarted(host));

        // the page bridge opens an inner page from its JSON; a bad argument opens nothing
        WebPageBridge pageBridge = (WebPageBridge) registered(page, "WebPageBridge");
        pageBridge.openInnerWeb("{\"url\":\"" + PAGE + "?inner\",\"title\":\"T\"}");
        ShadowLooper.idleMainLooper();
        Intent inner = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(inner);
        assertEquals(BaseWebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals(PAGE + "?inner", inner.getStringExtra("ext_webView_from_url"));
        pageBridge.openInnerWeb("not json");
        pageBridge.openInnerWeb("{\"title\":\"no url\"}");
        assertNull(nextStarted(host));

        // the inner page: its host registers the script bridge, which opens pages by type
        BaseWebActivity innerHost = Robolectric.buildActivity(BaseWebActivity.class, inner).setup().get();
        WebView innerPage = innerHost.getWebViewInstance();
        assertEquals(PAGE + "?inner", Shadows.shadowOf(innerPage).getLastLoadedUrl());
        JsBridge script = (JsBridge) registered(innerPage, "");   // its name is a hidden string
        script.openInnerWeb(PAGE + "?again", "{}");
        assertEquals(BaseWebActivity.class.getName(), nextStarted(innerHost));
        script.openWebModuleWithType(2, PAGE + "?typed", "{}");
        ShadowLooper.idleMainLooper();
        Intent typed = Shadows.shadowOf(innerHost).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), typed.getComponent().getClassName());
        assertEquals(PAGE + "?typed", typed.getStringExtra("ext_webView_from_url"));
        // no address: nothing opens; a tab switch outside the main screen does nothing
        script.openWebModuleWithType(2, "", "{}");
        script.switchTab("QFQ_DAILY_TOOL");
        assertNull(nextStarted(innerHost));
    }

    @Test
    @Config(instrumentedPackages = "app.web.mainscreen")
    public void h5PageOnTheMainScreenSwitchesTabsAndOpensTheMemberCenter() throws Exception {
        LocalServer.start();
        LocalServer.route("", "config");   // the config's paths are hidden: they land on the base URL
        LocalServer.route("0", "config");
        try {
            AdHostActivity main = (AdHostActivity) new StartDriver(null, false).run(activity -> {
                StartDriver.tick(activity, "cb_privacy");
                return StartDriver.tap(activity, "tv_positive") || StartDriver.tap(activity, "tv_ok");
            }, 20);
            // an H5 page on the main screen (the H5 tab's own name is hidden, so the config can't add it)
            QfqModuleConfig config = QfqStringUtil.fromJson("{\"url\":\"" + PAGE + "?tab\"}", QfqModuleConfig.class);
            WebViewFragment tab = WebViewFragment.newInstance(config);
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            assertEquals(PAGE + "?tab", Shadows.shadowOf(systemView(tab.getWebView())).getLastLoadedUrl());
            JsBridge script = (JsBridge) registered(tab.getWebView(), "");
            assertEquals(0, main.tabHost.getCurPageIndex());
            script.switchTab("QFQ_MEASURE_TOOL");
            ShadowLooper.idleMainLooper();
            assertEquals(2, main.tabHost.getCurPageIndex());
            script.switchTab("NO_SUCH_TAB");      // no such tab: the tab stays
            ShadowLooper.idleMainLooper();
            assertEquals(2, main.tabHost.getCurPageIndex());

            // the page's ad bridge and page bridge open the member center
            ((JsAdBridge) registered(tab.getWebView(), "DRQFQ")).openMemberCenter();
            assertEquals(MemberActivity.class.getName(), nextStarted(main));
            ((WebPageBridge) registered(tab.getWebView(), "WebPageBridge")).openMemberVC("{}");
            assertEquals(MemberActivity.class.getName(), nextStarted(main));
        } finally {
            LocalServer.stop();
        }
    }

    @Test
    public void h5TabMadeWithoutArgumentsShowsThePageItWasGivenWhenItsViewIsMadeAgain() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ads.platform.sdk.ui.fragment.web.WebViewFragment tab = new ads.platform.sdk.ui.fragment.web.WebViewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.notifyWebEvent(PAGE + "?tab", "{}");
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        assertEquals(PAGE + "?tab", Shadows.shadowOf(systemView(tab.getWebView())).getLastLoadedUrl());
    }

    @Test
    public void pageDownloadKeepsItsFileInTheDownloadsFolder() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqWebViewFragment tab = new QfqWebViewFragment();
        tab.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        android.webkit.DownloadListener download = Shadows.shadowOf(systemView(tab.getView())).getDownloadListener();
        File kept = new File(host.getExternalFilesDir(null), "kept.txt");
        assertTrue(kept.createNewFile());

        download.onDownloadStart("http://127.0.0.1:8080/files/app.apk", "", "", "", 1);
        // an address whose last part names a file beside the downloads folder ("..%2Fkept.txt")
        download.onDownloadStart("http://127.0.0.1:8080/files/..%2Fkept.txt", "", "", "", 1);
        assertTrue(kept.exists());
        DownloadManager downloads = host.getSystemService(DownloadManager.class);
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
        assertEquals(new File(host.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk").getPath(),
                Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(0)).getDestination().getPath());
    }

    @Test
    public void loginOrBindResultReachesThePageWithOrWithoutACallbackName() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> loaded = new ArrayList<>();
        AdListener2 listener = (AdListener2) Proxy.newProxyInstance(AdListener2.class.getClassLoader(),
                new Class<?>[]{AdListener2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onLoad")) {
                        loaded.add((String) args[0]);
                    }
                    return null;
                });
        WebJsBridge page = new WebJsBridge(host, listener) {
        };
        page.handleLoginResult(true, "", "");
        assertEquals(1, loaded.size());
        page.handleLoginResult(true, "", "onLogin");    // the page's own callback
        assertEquals(2, loaded.size());
    }
}
