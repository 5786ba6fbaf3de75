package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ad.callback2.DialogActionCallback;
import ad.callback2.ViewInfoSource;

import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The page's script calls the bridges through the object the app registered on the web view. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private static android.webkit.WebView systemView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = systemView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object registered(WebView webView) {
        android.webkit.WebView inner = systemView(webView);
        assertNotNull(inner);
        // the interface names are hidden strings, handed back as they are
        return Shadows.shadowOf(inner).getJavascriptInterface("");
    }

    @Test
    public void jsWebBridgeConsoleReachesListenerAndBadMessagesAreDropped() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(context);
        JsWebBridge bridge = new JsWebBridge(context, webView);
        List<String> lines = new ArrayList<>();
        bridge.setListener(lines::add);

        JsWebBridge fromPage = (JsWebBridge) registered(webView);
        fromPage.receiveConsole("page says hi");
        assertEquals("page says hi", lines.get(0));

        fromPage.postMessage(null);          // no message: ignored
        fromPage.postMessage("{}");          // no handler for the call: reported, nothing runs
        assertEquals(1, lines.size());
    }

    @Test
    public void viewInfoSourceForwardsPageEventsToTheDialog() {
        Context context = RuntimeEnvironment.getApplication();
        android.webkit.WebView webView = new android.webkit.WebView(context);
        List<String> events = new ArrayList<>();
        webView.addJavascriptInterface(new ViewInfoSource(context, new DialogActionCallback() {
            @Override public void onDialogClose() { events.add("close"); }
            @Override public void onDialogLoadFinish() { events.add("loaded"); }
            @Override public void onDialogCommonClick(int tag) { events.add("click " + tag); }
        }), "dialog");

        ViewInfoSource fromPage = (ViewInfoSource) Shadows.shadowOf(webView).getJavascriptInterface("dialog");
        fromPage.onLoadFinish();
        fromPage.commonClick(2);
        fromPage.onClose();
        assertEquals("[loaded, click 2, close]", events.toString());
        new ViewInfoSource(context, null).onClose();   // no listener: nothing to call
    }

    @Test
    public void webViewBridgeConsoleReachesListenerAndNullMessageIsIgnored() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        android.webkit.WebView webView = new android.webkit.WebView(context);
        WebViewBridge bridge = new WebViewBridge(context, webView);
        List<String> lines = new ArrayList<>();
        bridge.setConsoleListener(lines::add);

        WebViewBridge fromPage = (WebViewBridge) Shadows.shadowOf(webView).getJavascriptInterface("");
        fromPage.receiveConsole("loaded");
        fromPage.postMessage(null);          // no message: ignored
        fromPage.postMessage("{}");          // no handler for the call: nothing runs
        assertEquals(1, lines.size());
        assertEquals("loaded", lines.get(0));
    }
}
