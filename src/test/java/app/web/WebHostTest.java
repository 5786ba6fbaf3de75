package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import ads.core.ServiceManager;
import ads.core.WebHost;
import app.sdk.WebEnvironment;
import app.web.ui.WebViewActivity;
import pay.PayRecordBody;
import web.bridge.JsAdBridge;
import web.bridge.WebPageBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A web link opens in the H5 page host, and the page's script reaches the host's bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebHostTest {

    private static final String PAGE = "http://127.0.0.1:8080/h5/index.html";

    @Test
    public void linkOpensInHostAndPageBridgesOpenPages() throws Exception {
        WebEnvironment web = new WebEnvironment();
        web.setTargetClass(WebViewActivity.class);
        ServiceManager.getInstance().registerService(WebHost.class, web);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceManager.getWebService().initWebView(from, new PayRecordBody().setUrl(PAGE));
        Intent open = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());

        WebViewActivity host = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView page = host.getWebViewInstance();
        assertEquals(PAGE, Shadows.shadowOf(page).getLastLoadedUrl());

        // the page opens another page through the ad bridge (type 0: in the host)
        JsAdBridge adBridge = (JsAdBridge) Shadows.shadowOf(page).getJavascriptInterface("DRQFQ");
        adBridge.openWebModuleWithType(0, PAGE + "?next", "next");
        ShadowLooper.idleMainLooper();
        assertEquals(WebViewActivity.class.getName(),
                Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // the page bridge opens an inner page from its JSON; a bad argument opens nothing
        WebPageBridge pageBridge = (WebPageBridge) Shadows.shadowOf(page).getJavascriptInterface("WebPageBridge");
        pageBridge.openInnerWeb("{\"url\":\"" + PAGE + "?inner\",\"title\":\"T\"}");
        ShadowLooper.idleMainLooper();
        Intent inner = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(inner);
        assertEquals(BaseWebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals(PAGE + "?inner", inner.getStringExtra("ext_webView_from_url"));
        pageBridge.openInnerWeb("not json");
        pageBridge.openInnerWeb("{\"title\":\"no url\"}");
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
    }
}
