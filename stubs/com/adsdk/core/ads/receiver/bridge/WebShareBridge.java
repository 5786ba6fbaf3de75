// Stand-in for the com.adsdk.core ad SDK class WebShareBridge (not served): ties a web page to the
// SDK's download and WeChat-share broadcasts. The stand-in offers no downloads or shares, so its
// receivers take the broadcasts and change nothing.
package com.adsdk.core.ads.receiver.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public class WebShareBridge {
    private final View webView;
    private final Object jsBridge;

    public WebShareBridge(View webView, Object jsBridge) {
        this.webView = webView;
        this.jsBridge = jsBridge;
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
