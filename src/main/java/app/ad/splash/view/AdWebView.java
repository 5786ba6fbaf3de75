/*
 * Shows ad pages in a Tencent X5 WebView that both constructors configure the same way, reports
 * downloads to StatisticsHelper, and loads URLs through the AppConfigManager methods. A host links
 * a SwipeRefreshLayout so pull-to-refresh is allowed only at the top of the page. It must also
 * assign errorView before calling showErrorIfFailed.
 */
package app.ad.splash.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ad.R;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.util.StatisticsHelper;
import app.util.NetworkUtils2;

import web.AppConfigManager;

import codec.StringDecoder;

/**
 * Description:处理浏览器
 */
public class AdWebView extends com.tencent.smtt.sdk.WebView implements AppConfigManager {

    /**
     * Both fields stay unset until setSwipeRefreshLayout is called, and until then onScrollChanged
     * leaves refresh alone.
     */
    private SwipeRefreshLayout swipeLayout;
    private boolean refreshEnabled;
    /**
     * The host must assign this before showErrorIfFailed reaches either failure branch, because
     * that method uses it without a null check.
     */
    public NetworkErrorView errorView;

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true); // 启用javascript
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        // The download hook is installed as part of the settings, so both constructor paths get
        // it.
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; the user agent, content disposition, MIME type and
                // length are dropped.
                StatisticsHelper.downloadFile(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        SwipeRefreshLayout parent = swipeLayout;
        if (parent == null) return;
        // Refresh is allowed only when the page is at its top and the host enabled it. At scrollY
        // 120 the layout is disabled; at scrollY 0 with refreshEnabled true it is enabled again.
        // So a downward swipe in the middle of the page scrolls the page instead of refreshing.
        boolean canScrollUp = getScrollY() != 0;
        parent.setEnabled(!canScrollUp && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        this.swipeLayout = swipeRefreshLayout;
        this.refreshEnabled = enabled;
        // The flag is applied at once, so it holds before the first scroll event arrives.
        swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
    }

    @Override
    public void loadPageAsync(final String url) {
        // Posting defers the load to the view's UI-thread message queue, so callers on other
        // threads can use it and the load runs after pending work.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

    //显示网络异常时给用户的提示
    public void showErrorIfFailed(Context context, int errorCode, String failingUrl) {
        // Failures of any URL other than the original one, such as sub-resources, are ignored, so
        // only a failure of the main page shows the error view.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // Being offline takes priority over the error code. When online, only the four listed
        // codes show the view, and any other code leaves it as it is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {//连接失败、超时等错误
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
