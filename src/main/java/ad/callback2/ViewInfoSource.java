/*
 * Exposes three JavaScript-callable methods to a WebView page, forwarding close, load-finished and
 * generic click events to a DialogActionCallback and logging each call. A null callback is
 * tolerated, and the event is then only logged. WebView invokes these methods on its JavaScript
 * thread, not the UI thread, so the callback must move any UI work itself.
 */
package ad.callback2;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.log.Logger;

/**
 * 网页 JS 接口，将页面事件转发给回调
 */
public class ViewInfoSource {

    private DialogActionCallback listener;

    public ViewInfoSource(Context context, DialogActionCallback listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onClose() {
        if (listener != null) {
            listener.onDialogClose();
        }
        Logger.debug("JSInterface", " ----> onClose ");
    }

    @JavascriptInterface
    public void onLoadFinish() {
        if (listener != null) {
            listener.onDialogLoadFinish();
        }
        Logger.debug("JSInterface", " ----> onLoadFinish ");
    }

    @JavascriptInterface
    public void commonClick(int type) {
        if (listener != null) {
            listener.onDialogCommonClick(type);
        }
        Logger.debug("JSInterface", " ----> commonClick " + type);
    }
}
