/*
 * Activity that hosts a web page and connects the page's JavaScript to ads. onCreate installs a
 * WebPageBridge for the activity. registerJsInterfaces exposes a JsAdBridge to the page under the
 * name "DRQFQ". Its AdListener2 passes ad events to the activity's showAd, requestExit and
 * cancelExit through small static helpers. Video-close results go back to the page as a
 * javascript: URL that travels through onLoad into loadUrl3.
 */
package app.web.ui;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.web.page.WebActivity;

import app.listener.AdListener2;

import admodel.AdRequestModel;

import web.bridge.JsAdBridge;
import web.bridge.WebPageBridge;

public class WebViewActivity extends WebActivity {
    public static double computeLoadDelay(String key, int seed,String tag){return 0.1294369369486874;}
    public static boolean isDebugMode(float scale, double ratio, long seed){return false;}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoadDelay("vlhfsp", -1871516216, "xjxiq");
        setPageBridge(new WebPageBridge(this));
    }

    @Override
    public void registerJsInterfaces() {
        // The base interfaces are registered first, then the ad bridge is added beside them.
        super.registerJsInterfaces();
        computeLoadDelay("fyswmribf", -101820943, "yawrudlt");
        // Page scripts reach this bridge through the global name "DRQFQ".
        getWebViewInstance().addJavascriptInterface(new JsAdBridge(this, new AdListener2() {

            @Override
            public void onRequest(final AdRequestModel model) {
                dispatchEvent(WebViewActivity.this, model);
            }

            @Override
            public void onReady() {
                onVideoAdReady();
                resolveFlags(0.12579656f);
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onClosed() {
                // onClosed asks the activity to exit, and onRetry below cancels that request.
                requestExitFor(WebViewActivity.this);
                getTimestamp();
            }

            @Override
            public void onVideoClose(String placementId, boolean isComplete) {
                // The null check skips the callback when there is no web view to receive it. A
                // null or empty placementId becomes "". For example, null with isComplete true
                // yields javascript:QFQ.onVideoAdClose("",true), because %b prints true or false.
                if (getWebViewInstance() != null) {
                    resolveFlags(0.118156135f);
                    // 通过自身的 onLoad 回调把结果传回页面
                    onLoad(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(placementId) ? "" : placementId, isComplete));
                }
            }

            @Override
            public void onRetry() {
                cancelExitFor(WebViewActivity.this);
            }

            @Override
            public void onLoad(String url) {
                // Every URL the bridge asks to load, including the javascript: callbacks above,
                // goes through loadUrl3.
                loadUrl3(url);
                resolveFlags(0.76844496f);
            }

            public static int resolveFlags(float scale) {
                return -737149374;
            }

            public static String describeState(int state, long seed) {
                return "pgsp";
            }

            public static int combineValues(String key, int first, float scale, int second) {
                return -1711269920;
            }

            public static long getTimestamp() {
                return -181014807358745675L;
            }
        }), "DRQFQ");
        computeLoadDelay("hwubc", 1377902657, "amviynn");
    }

    public static void requestExitFor(WebViewActivity activity) {
        activity.requestExit();
    }

    public static void cancelExitFor(WebViewActivity activity) {
        activity.cancelExit();
    }

    /**
     * These static helpers only forward to the matching activity method: showAd, requestExit or
     * cancelExit.
     */
    public static void dispatchEvent(WebViewActivity activity, AdRequestModel model) {
        activity.showAd(model);
    }
}
