package listener;

import host.ActivityProvider;

/**
 * What a task page's script bridge (app.jsbridge.WebJsBridge) tells the screen that hosts the page:
 * an ad was shown or failed, the page is ready, the page settings or a pull dialog arrived, and a
 * script function to run. Also the callback type a host hands over for user-info events
 * (AccountSdkManager keeps it).
 */
public interface AdListener2 extends ActivityProvider {

    void onResult(String adId, String shownAdId);

    void notifyState(boolean success, String message);

    void onFailure();

    void onPageReload();

    void onLoadRetry();

    void onConfigLoaded(String configJson);

    void showVideoDialog(int type, String config);

    void runJsCall(String functionName, int callbackIndex);
}
