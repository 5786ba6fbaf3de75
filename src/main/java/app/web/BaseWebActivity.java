/*
 * Web activity base that, after the parent builds the web view, attaches a keyboard height
 * watcher, sets text zoom to 100 percent unless the app configuration's extras turn it off,
 * applies shared WebView settings and adds a JsBridge interface. The watcher is released in
 * onDestroy before the parent tears down.
 */
package app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ads.platform.sdk.ui.activity.WebViewActivity;

import app.config2.AdConfig2;

import codec.StringDecoder;

import app.util6.KeyboardHeightWatcher;
import util.WebViewUtils;

import webbridge.JsBridge;

import app.account.login.AccountSdkManager;

/**
 * WebActivity基类，负责字体大小调整及 JS 桥的注册。
 */
public class BaseWebActivity extends WebViewActivity {
    /**
     * 键盘高度监听
     */
    private KeyboardHeightWatcher webHelper;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webHelper = KeyboardHeightWatcher.create(this);
        WebView webView = getWebViewInstance();
        // With no web view, the zoom and WebViewUtils setup are skipped.
        if (null != webView) {
            AdConfig2 info = AccountSdkManager.getInstance().getAppInfo();
            if( null != info && null!=info.getExtras() ) {
                // 若未设置，则修改字体
                boolean textZoomStatus = info.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                if (textZoomStatus) {
                    webView.getSettings().setTextZoom(100);
                }
            }else{
                webView.getSettings().setTextZoom(100);
            }
            WebViewUtils.apply(webView);
        }
    }
    public static String getDefaultUrl(boolean eulaOrUrl, boolean fixed){
        return "";
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            webHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Added after the parent's interfaces, with this activity passed to the bridge.
        getWebViewInstance().addJavascriptInterface(new JsBridge(this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long sessionStamp(int code, double ratio) {
        return 6265272633788043220L;
    }
}
