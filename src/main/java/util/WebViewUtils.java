package util;

import android.webkit.WebSettings;

/**
 * Common settings of the app's web views: script and DOM storage on, and the page may open windows
 * from script. One form for the system web view, one for the X5 web view.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    public static void apply(android.webkit.WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    public static void apply(com.tencent.smtt.sdk.WebView webView) {
        if (webView == null) {
            return;
        }
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }
}
