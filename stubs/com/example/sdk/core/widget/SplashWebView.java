// Stand-in for the com.example.sdk ad SDK's X5 web view SplashWebView (not served): an X5 WebView
// (served tbssdk) with pull-to-refresh and a network-error panel.
package com.example.sdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

public class SplashWebView extends WebView {
    public NetErrorView errorView;

    public SplashWebView(Context context) {
        super(context);
    }

    public SplashWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        if (layout == null) {
            return;
        }
        layout.setEnabled(enabled);
        layout.setOnRefreshListener(this::reload);
    }

    /** Shows the error panel when the failed load is the page itself (not one of its resources). */
    public void showErrorIfFailed(Context context, int errorCode, String failingUrl) {
        if (errorView == null) {
            return;
        }
        String current = getUrl();
        if (TextUtils.isEmpty(failingUrl) || TextUtils.isEmpty(current) || failingUrl.equals(current)) {
            errorView.setVisibility(View.VISIBLE);
        }
    }
}
