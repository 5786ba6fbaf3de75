package common;

import android.view.View;

import org.json.JSONObject;

/**
 * Tells a task page's script what became of the ads and the page it asked for: it runs the page's
 * QFQ callbacks in the page's web view (system or X5).
 */
public final class AdLoader {

    private AdLoader() {
    }

    /** An ad the page asked for was shown: QFQ.onAdResult(adId, shownAdId). */
    public static void reportWebEvent(View webView, String adId, String shownAdId) {
        run(webView, "QFQ.onAdResult(" + JSONObject.quote(adId) + "," + JSONObject.quote(shownAdId) + ")");
    }

    /** The answer of a request (reward granted or not, with its message): QFQ.onAdState(ok, message). */
    public static void reportPageState(View webView, boolean success, String message) {
        run(webView, "QFQ.onAdState(" + success + "," + JSONObject.quote(message) + ")");
    }

    /** The ad failed or was closed without result: QFQ.onAdFailure(). */
    public static void bindWebView(View webView) {
        run(webView, "QFQ.onAdFailure()");
    }

    /** The page may ask again (not logged in, or the reward was verified): QFQ.onLoadRetry(). */
    public static void retryWebView(View webView) {
        run(webView, "QFQ.onLoadRetry()");
    }

    private static void run(View webView, String call) {
        String script = "javascript:if(window.QFQ){" + call + "}";
        if (webView instanceof android.webkit.WebView) {
            webView.post(() -> ((android.webkit.WebView) webView).loadUrl(script));
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            webView.post(() -> ((com.tencent.smtt.sdk.WebView) webView).loadUrl(script));
        }
    }
}
