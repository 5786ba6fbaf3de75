/*
 * A WebView set up for pages shown inside an Activity, with JavaScript, DOM storage and file
 * access on, zoom turned off and mixed content blocked. Download requests go to StatisticsHelper
 * instead of the WebView. A linked SwipeRefreshLayout is enabled only while the page is scrolled
 * to the top. showErrorPage makes the public errorView visible when the page's original URL fails.
 * Both constructors cast the context to Activity, and errorView must be assigned before
 * showErrorPage runs.
 */
package app.ad.splash.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ad.splash.R;

import app.util.StatisticsHelper;
import app.util.NetworkUtils2;

import app.config.AppConfigManager;

import app.bytes.StringDecoder;

public class RefreshableWebView extends WebView implements AppConfigManager {

    /**
     * Set in both constructors by a cast, so a non-Activity context throws ClassCastException when
     * the view is created.
     */
    private Activity activity;
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;

    /**
     * Assigned by outside code; showErrorPage uses it without a null check.
     */
    public NetworkErrorView errorView;

    public RefreshableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) getContext();
        initSettings();
    }

    public RefreshableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        initSettings();
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        webSettings.setDisplayZoomControls(false);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Blocks http subresources on https pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setBlockNetworkImage(false);

        initDownloadListener();
    }

    private void initDownloadListener() {
        this.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Each download request arrives here with only its URL; the user agent, MIME type
                // and length are not passed on.
                StatisticsHelper.downloadFile(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) {
            return;
        }
        // Pull-to-refresh can start only when the content is at the very top and refreshing was
        // allowed in setSwipeRefreshLayout; at any other scroll position it is disabled, so swipes
        // scroll the page instead.
        refreshLayout.setEnabled((getScrollY() == 0) && refreshEnabled);
    }

    /**
     * Until this is called, onScrollChanged does nothing; the layout passed in must be non-null
     * because it is used straight away.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout mRefreshLayout, boolean enabled) {
        this.refreshLayout = mRefreshLayout;
        this.refreshEnabled = enabled;
        this.refreshLayout.setEnabled(enabled);
    }

    @Override
    public void openUrl(String url) {
        this.loadUrl(url);
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // Errors for subresources, or for any URL other than the page's original URL, are ignored.
        if(!TextUtils.equals(failingUrl, this.getOriginalUrl())){
            return;
        }

        // A missing network takes priority over the error code; with a connection, only the four
        // listed codes show the error view, and other codes leave errorView as it was.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            // WebViewClient 的认证、连接、读写和超时错误码
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void loadUrlOnUiThread(String url) {
        // post runs loadUrl on the view's UI thread, so callers on other threads should use this;
        // openUrl loads directly and must be called on the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
