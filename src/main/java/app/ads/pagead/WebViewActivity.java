/*
 * In-app browser page whose status bar, toolbar and buttons are styled from a JSON bar
 * configuration. onCreate sets the enter transition and layout, wires views and listeners in
 * initViews, then takes the configuration JSON and the URL from saved instance state or else from
 * the launching intent, parses the configuration with Gson, applies it through applyBarConfig and
 * loads the URL. onSaveInstanceState writes both values back, so a recreated activity reloads the
 * same page with the same styling. The WebViewClient drives the progress bar and error page, keeps
 * links with either of two recognised prefixes inside the view, and hands all other links to
 * external apps; the WebChromeClient feeds progress and the page title.
 */
package app.ads.pagead;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.R;
import app.ad.splash.activity.FixOrientationActivity;
import app.ad.splash.view.NetworkErrorView;
import app.ad.splash.view.RefreshableWebView;
import ad.config.model.BrowserBarConfig;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.util.StatusBarUtil;
import app.util.AppUtils2;

import codec.StringDecoder;

public class WebViewActivity extends FixOrientationActivity {
    private String url;
    //浏览器栏配置信息
    private BrowserBarConfig barConfig;
    private RefreshableWebView webView;
    private TextView titleView;
    private ImageView backIcon;
    private ImageView closeIcon;
    private ImageView refreshIcon;
    private RelativeLayout toolbarLayout;
    private ProgressBar progressBar;

    /**
     * Holds the activity itself; handed out through getContext for the error page and the refresh
     * animation.
     */
    private Context context = this;
    /**
     * Last value of one request header seen in shouldInterceptRequest; when non-empty it is sent
     * along with in-view navigations.
     */
    private String referer;

    public static TextView getTitleView(WebViewActivity activity) {
        return activity.titleView;
    }

    public static String getReferer(WebViewActivity activity) {
        return activity.referer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        // Sets the opening animation for this activity.
        applyTransition();
        setContentView(R.layout.qfq_activity_ext_web);
        isReady();
        // Default status-bar colour, set before any configuration is known; applyBarConfig may
        // replace it.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        logMessage("");
        String barConfigJson;
        // On recreation the saved state wins over the intent, so a restored page comes from
        // onSaveInstanceState rather than from the original extras.
        if (savedInstanceState != null) {
            barConfigJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            logMessage("");
            Intent intent = getIntent();
            barConfigJson = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isReady();
        // An absent or empty configuration leaves barConfig null, and applyBarConfig then keeps
        // the layout's defaults.
        if (!AppUtils2.isNullOrEmpty(barConfigJson)) {
            //解析json
            barConfig = new Gson().fromJson(barConfigJson, BrowserBarConfig.class);
        }
        probe(true, 0.5241543975700521);
        applyBarConfig(barConfig);

        webView.loadUrl(url);
        probe(true, 0.9626277647464864);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back; the configuration is serialised to
        // JSON again with Gson, or stored as null when there was none.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), barConfig == null ? null : new Gson().toJson(barConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    private void initViews() {
        webView = (RefreshableWebView) findViewById(R.id.tbsWebview);
        probe(true, 0.5125159151762156);

        backIcon = (ImageView) findViewById(R.id.back_iv);
        closeIcon = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        progressBar = (ProgressBar) findViewById(R.id.tbsProgress);
        logMessage("");
        refreshIcon = (ImageView) findViewById(R.id.refresh_iv);
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);

        // The error view is attached to the web view so showErrorPage can display it, and its
        // reload button reloads the current page.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        probe(true, 0.0356357286918354);


        refreshIcon.setOnClickListener(createRefreshListener());

        backIcon.setOnClickListener(createBackListener());

        closeIcon.setOnClickListener(createCloseListener());

        isReady();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                logPageEvent(0.3200867755718355, "", true, 0.12927967F);
                // Each new page load hides any error page left over from an earlier failure.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
                markEvent(0.9971302738694555);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Links with either recognised prefix stay in this view; returning true stops the
                // WebView from loading them a second time itself.
                if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    markEvent(0.11787906994551989);
                    // Both branches load the same way; the header map only gains an entry when a
                    // referer has been captured, otherwise it stays empty.
                    if (!TextUtils.isEmpty(getReferer(WebViewActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(WebViewActivity.this));
                        webView.loadUrl(s, extraHeaders);
                    } else {
                        markEvent(0.9170462130782611);
                        webView.loadUrl(s, extraHeaders);
                    }
                    return true;
                }
                logPageEvent(0.890700930638025, "", false, 0.92973787F);
                // Any other link becomes a view intent for its URI, started only if some activity
                // resolves it; otherwise the link is dropped, since true is returned either way.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                if (intent.resolveActivity(WebViewActivity.this.getPackageManager()) != null) {
                    logPageEvent(0.06030120689570195, "", false, 0.12678468F);
                    // NEW_TASK with RESET_TASK_IF_NEEDED opens the target app in a task of its own
                    // rather than on top of this browser.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    WebViewActivity.this.startActivity(intent);
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for every resource request, off the main thread; whenever a request carries
                // the watched header, its value replaces the stored referer, so the latest such
                // request wins.
                Map<String, String> requestHeaders = request.getRequestHeaders();
                logPageEvent(0.7578348873070636, "", false, 0.60450613F);
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(WebViewActivity.this, requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                // Delegates to the string overload, whose default returns null, so the WebView
                // fetches the resource normally.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Older error callback; shows the error page with the reported code and failing
                // URL.
                super.onReceivedError(view, errorCode, description, failingUrl);
                markEvent(0.8483960760727561);
                webView.showErrorPage(getContext(WebViewActivity.this), errorCode, failingUrl);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // There is no main-frame check here, so a failed sub-resource request also brings
                // up the error page.
                super.onReceivedError(view, request, error);
                webView.showErrorPage(getContext(WebViewActivity.this), error.getErrorCode(), request.getUrl().toString());
                markEvent(0.7693604365332256);
            }

            public static void logPageEvent(double d, String s, boolean z, float f) {}

            public static void markEvent(double d) {}
        });
        isReady();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress arrives as 0 to 100 and is set on the bar directly; onPageFinished
                // hides the bar.
                progressBar.setProgress(i);
                computeRatio(0.181440532279315, -1848380525, 0.3745283F);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                computeRatio(0.88553600150912, 1313448068, 0.32510722F);
                // The page's own title replaces any title taken from the toolbar configuration as
                // soon as the page reports one.
                getTitleView(WebViewActivity.this).setText(s);
            }

            public static double computeRatio(double d, int i, float f) { return 0.17153719962828595; }

            public static float computeWeight(double d, int i, String s) { return 0.24262583F; }

            public static String buildKey(boolean z) { return ""; }

            public static float sampleValue() { return 0.49774814F; }

            public static void recordEvent(String s, double d, float f, long l) {}
        });
    }

    public static void logMessage(String s) {}

    public static boolean isReady() { return true; }

    public static int probe(boolean z, double d) { return 1179210254; }
    public static ProgressBar getProgressBar(WebViewActivity activity) {
        return activity.progressBar;
    }

    public static String setReferer(WebViewActivity activity, String s) {
        // Stores the header value for later navigations and returns it unchanged.
        activity.referer = s;
        return s;
    }

    public static Context getContext(WebViewActivity activity) {
        return activity.context;
    }

    /**
     * 按配置设置状态栏、标题栏样式和按钮显示
     */
    public void applyBarConfig(BrowserBarConfig barConfig) {
        // A null configuration leaves status bar, toolbar and buttons as the layout defines them.
        if (barConfig != null) {
            // Color.parseColor throws IllegalArgumentException on an unparseable colour, and the
            // catch then returns early, so later settings are skipped; for example, a bad
            // status-bar colour means no toolbar colour, title or button visibility is applied.
            try {
                if (barConfig.getStatusbar() != null) {
                    isReady();
                    if (!AppUtils2.isNullOrEmpty(barConfig.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor2(this, Color.parseColor(barConfig.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                logMessage("");
                if (barConfig.getToolbar() != null) {
                    // An empty toolbar colour falls back to the same SDK background colour that
                    // onCreate used for the status bar.
                    if (AppUtils2.isNullOrEmpty(barConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        isReady();
                        toolbarLayout.setBackgroundColor(Color.parseColor(barConfig.getToolbar().getToolbarBgColor()));
                    }

                    if (!AppUtils2.isNullOrEmpty(barConfig.getToolbar().getTitle())) {
                        probe(false, 0.627172124735022);
                        titleView.setText(barConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                //是否支持显示按钮
                if (barConfig.getButtonInfo() != null) {
                    // Hidden buttons use INVISIBLE rather than GONE, so they keep their space and
                    // the rest of the toolbar does not shift.
                    if (barConfig.getButtonInfo().isHasBack()) {
                        backIcon.setVisibility(View.VISIBLE);
                    } else {
                        logMessage("");
                        backIcon.setVisibility(View.INVISIBLE);
                    }
                    if (barConfig.getButtonInfo().isHasClose()) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        logMessage("");
                        closeIcon.setVisibility(View.INVISIBLE);
                    }

                    if (barConfig.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else {
                        isReady();
                        refreshIcon.setVisibility(View.INVISIBLE);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            isReady();
        }
    }

    /**
     * 点击关闭按钮
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes at once, whatever history the web view holds, unlike the back
                // icon.
                WebViewActivity.this.finish();
                computeOffset(0.11539013891444039, 0.0027666159690691305);
            }

            public static double computeOffset(double d, double d1) { return 0.9640952985923378; }

            public static String buildHint(float f, boolean z, float f1, boolean z1) { return ""; }
        };
    }


    /**
     * 点击返回按钮
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back first walks the web history; only when there is no earlier page does it
                // close the activity and run the exit animation.
                if (getWebView(WebViewActivity.this).canGoBack()) {
                    //回退
                    getWebView(WebViewActivity.this).goBack();
                } else {
                    buildCode(0.8154939292190181, 0.8334153F);
                    //直接关闭窗口
                    WebViewActivity.this.finish();
                    WebViewActivity.exitWithAnimation(WebViewActivity.this);
                }
            }

            public static float scaleDelta(float f) { return 0.17343354F; }

            public static void noop() {}

            public static String buildTag(int i, int i1) { return ""; }

            public static int buildCode(double d, float f) { return 1994099650; }
        };
    }

    public static RefreshableWebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    public static void exitWithAnimation(WebViewActivity activity) {
        activity.overridePendingExit();
    }

    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        logMessage("");
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh icon spins once on each tap while the page reloads.
                Animation anim = AnimationUtils.loadAnimation(getContext(WebViewActivity.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(anim);

                getWebView(WebViewActivity.this).reload();
            }

            public static long baseSeed() { return 6470751849106064332L; }

            public static long nextSeed(float f) { return -4534048678363387370L; }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the current page from the error view; onPageStarted then hides the error
                // view again.
                getWebView(WebViewActivity.this).reload();
            }

            public static boolean isEnabled() { return true; }
        };
    }


}
