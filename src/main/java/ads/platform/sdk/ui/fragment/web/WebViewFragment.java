package ads.platform.sdk.ui.fragment.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scan.omnimeasure.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import ad.config.model.BrowserBarConfig;
import ads.platform.sdk.ui.activity.WebViewActivity;
import app.bridge.HttpApi;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * H5 page shown as a tab: the page named in the arguments (url, page settings JSON) in a web view
 * under a pull-to-refresh layout; the page settings say whether pulling reloads it.
 */
public class WebViewFragment extends Fragment {

    private SwipeRefreshLayout swipeRefreshLayout;
    private WebView webView;
    private HttpApi pageBridge;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_fragment_web_view, container, false);
        swipeRefreshLayout = view.findViewById(R.id.web_swipe_refresh);
        webView = view.findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(() -> webView.reload());
        registerJsInterfaces();
        Bundle args = getArguments();
        String config = args == null ? null : args.getString(WebViewActivity.EXTRA_PAGE_CONFIG);
        applyBarConfig(TextUtils.isEmpty(config) ? null : QfqStringUtil.fromJson(config, BrowserBarConfig.class));
        String url = WebViewActivity.pageUrl(args);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return view;
    }

    /** Loads the page again with the given address and page settings (the tab's module config). */
    public void notifyWebEvent(String url, String config) {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        Bundle args = getArguments();
        args.putString(WebViewActivity.EXTRA_URL, url);
        args.putString(WebViewActivity.EXTRA_PAGE_CONFIG, config);
        applyBarConfig(TextUtils.isEmpty(config) ? null : QfqStringUtil.fromJson(config, BrowserBarConfig.class));
        webView.loadUrl(url);
    }

    /** Pull-to-refresh follows the page settings (on when they say nothing). */
    public void applyBarConfig(@Nullable BrowserBarConfig config) {
        boolean refresh = config == null || config.getButtonInfo() == null || config.getButtonInfo().hasPullToRefresh();
        swipeRefreshLayout.setEnabled(refresh);
    }

    /** Puts the script interfaces on the page: the page bridge if set; screens add theirs. */
    public void registerJsInterfaces() {
        if (pageBridge != null) {
            webView.addJavascriptInterface(pageBridge, pageBridge.getClass().getSimpleName());
        }
    }

    public void setPageBridge(HttpApi bridge) {
        this.pageBridge = bridge;
        if (webView != null && bridge != null) {
            webView.addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
        }
    }

    /** Called when a reward video the page asked for is ready; screens may override. */
    public void onVideoAdReady() {
    }

    /** Tab shown to the user: the page is resumed. */
    public void onBecameVisible() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /** Tab hidden: the page is paused. */
    public void onBecameHidden() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }
}
