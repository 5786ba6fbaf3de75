/*
 * Exposes two JavaScript-callable methods that pass their arguments to the service returned by
 * UrlChecker.getService() and return its string result unchanged, plus static helpers that return
 * fixed values.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import deviceinfo.UrlChecker;

public class HttpBridge implements HttpApi {

    @JavascriptInterface
    public String doGet(String url) {
        String result;
        // A GET has no body, so null goes in as the second argument to signData.
        result = UrlChecker.getService().signData(url, null);
        return result;
    }

    @JavascriptInterface
    public String doPost(String url, String value) {
        String result;
        // The URL and the posted value go to encryptText in that order.
        result = UrlChecker.getService().encryptText(url, value);
        return result;
    }

    public static void reset() {
    }

    public static boolean checkFlag(float level) {
        return false;
    }

    public static double computeRatio(long seed, String first, String second) {
        return 0.7007801345495319;
    }

}
