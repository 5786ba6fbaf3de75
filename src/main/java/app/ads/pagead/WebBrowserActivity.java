/*
 * Shows a web page inside an activity built on the Tencent X5 WebView. The toolbar and status bar
 * are shaped by a BrowserBarConfig, which comes as Gson JSON from the launch intent, from saved
 * state, or later from onConfigLoaded. onCreate reads the extras, picks a layout, wires the views
 * and clients, registers two local broadcast receivers and queues stored-content scripts, then
 * loads the start URL; with no URL it finishes at once. Page calls arrive through two JavaScript
 * interfaces and a JsWebBridge handler that is routed over jsHandlers. Back and close actions
 * converge on closePage, whose closing flag keeps the one-time teardown from repeating; file
 * chooser callbacks wait in fields until onActivityResult completes them.
 */
package app.ads.pagead;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.sdk.R;
import com.adsdk.core.ads.receiver.bridge.WebShareBridge;
import app.ads.captcha.PullDialog;
import app.ads.captcha.CoinPullDialog;
import app.ad.splash.activity.FixOrientationActivity;
import com.example.sdk.core.widget.SplashWebView;
import ad.config.model.BrowserBarConfig;
import app.ad.model.AdDialogInfo;
import com.example.sdk.core.model.ad.ShareInfo;
import app.ad.model.AdSettings;
import ad.config.model.WebPageConfig;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads.EventTracker;
import app.ads.Storage;
import common.AdLoader;

import app.util.AppUtils2;
import app.util.KeyCodec;
import app.util.UsageChecker;
import app.util.ToastUtil;
import app.util.JsonUtils;

import ui.AppContext;

import host.ActivityProvider;

import listener.AdListener2;

import codec.StringDecoder;

import app.jsbridge.WebJsBridge;
import app.jsbridge.JsBridge;

import app.bridge.JsInvoker;
import app.bridge.JsCallback;
import app.bridge.HttpBridge;
import app.bridge.HttpApi;
import app.bridge.JsWebBridge;

import app.ad.AdUtils;
import app.ads7.AdSdkManager;

public class WebBrowserActivity extends FixOrientationActivity implements AdListener2, ActivityProvider {

    /**
     * Request code for the image picker; onActivityResult hands results for this code to the
     * pending upload callbacks and ignores it when none is pending.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;

    private Context context;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SplashWebView webView;
    private RelativeLayout toolbarLayout;
    private ImageView backIv, loadingIv;
    private TextView titleView;
    private ImageView refreshIv, closeIv;

    /**
     * Current toolbar and status bar config. Null means none was supplied: applyToolbarConfig then
     * does nothing, the plain layout is used and onKeyDown leaves back handling to the superclass.
     */
    private BrowserBarConfig webConfig;

    /**
     * Handlers tried in insertion order by dispatchJsCall. initViews adds one HttpBridge;
     * addJsHandler appends more, skipping any that is already equal to one in the list.
     */
    private final List<HttpApi> jsHandlers = new ArrayList<>();

    private JsWebBridge jsDispatcher;
    private JsBridge jsBridge;
    private WebJsBridge adManager;
    private EventTracker eventTracker;

    /**
     * Multi-URI chooser callback from onShowFileChooser; handleFileResult delivers to it and then
     * nulls it so one chooser gets exactly one answer.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebShareBridge.DownloadReceiver downloadReceiver;
    private WebShareBridge.WxShareResultReceiver wxShareReceiver;
    private AppContext loadingDrawable;
    /**
     * Single-URI callback used by the older chooser entry points; onActivityResult uses it only
     * when filePathCallback is null, then clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * referer is refreshed from intercepted request headers and sent back as a header on same-host
     * navigations in shouldOverrideUrlLoading.
     */
    private String url, referer;
    /**
     * Storage key derived from the URL by loadPageContent; it stays null until then, and
     * deleteLocalFile removes entries only when it is set.
     */
    private String localFilePath;
    private ShareInfo shareInfo;
    /**
     * Set once by onPageReload; from then on every onResume runs a fixed script in the page.
     */
    private boolean pageFinished = false;
    /**
     * Marks that closePage already ran its teardown, so repeated closes and onDestroy skip it.
     */
    private boolean closing = false;


    /**
     * 启动网页
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        // Builds a portrait config with a back button but no close or refresh button and toolbar
        // status 1; a blank title becomes an empty string. The config and URL travel as extras
        // under the keys that readIntentExtras reads back.
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        String title = config.getTitle();
        String url = config.getUrl();
        builder.title(JsonUtils.isBlank(title)?"":title).url(url).orientation(Configuration.ORIENTATION_PORTRAIT).hasRefresh(false)
                .hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // jsBridge and adManager must exist before initViews, because addJsInterfaces registers
        // them; eventTracker must exist before the first loader show, which posts a delayed hide
        // through it.
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new JsBridge(this);
        adManager = new WebJsBridge(this);
        eventTracker = new EventTracker();

        // Must run before setupContentView, since the chosen layout depends on webConfig.
        readIntentExtras(savedInstanceState);

        // A missing URL ends the activity before any view is built, so webView and the receivers
        // stay null; onDestroy null-checks them for this case.
        if (AppUtils2.isNullOrEmpty(url)) {
            finish();
            return;
        }

        // Runs in onCreate, so this transition (slide in from the right, fade the previous screen)
        // applies to opening this page.
        applyExitAnimation();
        setupContentView();
        // Views are looked up here, so this must precede applyToolbarConfig, which sets their
        // colours, visibility and margins.
        initViews();
        applyToolbarConfig(webConfig);
        // On recreation with no user token the activity is finished; finish() only requests
        // closing, so the steps below still run.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getUserToken() == null) {
                finish();
            }
        }
        // The receivers and content scripts need webView and jsBridge, so they follow initViews;
        // stored-content loads are requested before the start URL load.
        registerReceivers();
        loadPageContent();
        loadInitialUrl();
    }

    /**
     * 读取 Intent 参数
     */
    private void readIntentExtras(@Nullable Bundle saved) {
        String configJson, startUrl;
        // Saved state takes priority over the intent, so a recreated activity keeps a config that
        // onConfigLoaded replaced, since onSaveInstanceState writes the current one.
        if (saved != null) {
            configJson = saved.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startUrl = saved.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A null or empty JSON string leaves webConfig null rather than parsing.
        if (!AppUtils2.isNullOrEmpty(configJson)) {
            webConfig = new Gson().fromJson(configJson, BrowserBarConfig.class);
        }
        url = startUrl;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the config back as JSON, or null when absent, with the URL, under the keys
        // readIntentExtras reads from a restored bundle.
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), webConfig == null ? null : new Gson().toJson(webConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * 设置内容视图
     */
    private void setupContentView() {
        // The second layout is used only when the config carries a toolbar section; the layout is
        // not re-chosen when onConfigLoaded later replaces the config.
        if (webConfig == null || webConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        // Built with the WebView, so it must follow its lookup; the one registered handler
        // forwards each page call to dispatchJsCall.
        jsDispatcher = new JsWebBridge(getHostActivity(), webView);
        jsHandlers.add(new HttpBridge());
        jsDispatcher.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (params, cb) -> this.dispatchJsCall(params, cb));
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyToolbarConfig can enable it when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);
        // The error view is attached to the WebView before its reload button gets a listener, and
        // the page callbacks below toggle it.
        webView.errorView = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // the bridges are for the host this browser was opened with: a page of another host opens outside
                if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getUrl(WebBrowserActivity.this)).getHost())) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    // The referer header is added only once one has been captured; otherwise the
                    // map stays empty.
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                // When no installed activity can open the link, a toast is shown instead of
                // starting anything.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtil.showToast(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // NEW_TASK is set so the outside app opens in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Bridge scripts are injected both when a page starts and when it finishes
                // loading, whenever the dispatcher exists.
                if (getJsDispatcher(WebBrowserActivity.this) != null) {
                    getJsDispatcher(WebBrowserActivity.this).injectScripts();
                }
                // The loader is shown and any old error view is hidden at page start; an error
                // callback can show the error view again.
                setLoadingVisible(WebBrowserActivity.this, View.VISIBLE);
                webViewOf(WebBrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (getJsDispatcher(WebBrowserActivity.this) != null) {
                    getJsDispatcher(WebBrowserActivity.this).injectScripts();
                }
                setLoadingVisible(WebBrowserActivity.this, View.GONE);
                // Also ends a pull-to-refresh spinner once the page finishes.
                getSwipeRefreshLayoutOf(WebBrowserActivity.this).setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Both error callback forms feed showErrorIfFailed with the error code and failing
                // URL; the newer form reads them from the request and error objects.
                webViewOf(WebBrowserActivity.this).showErrorIfFailed(getContext(WebBrowserActivity.this), errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                webViewOf(WebBrowserActivity.this).showErrorIfFailed(getContext(WebBrowserActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                // Every intercepted request, subresources included, can replace referer, so it
                // holds the value from the latest request that carried the header.
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the chooser is handled; the page waits until
                // handleFileResult calls onReceiveValue.
                filePathCallback = filePath;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The single-URI entry points all store uploadCallback and open the same picker.
                uploadCallback = uploadMsg;
                openImagePicker();
            }

            public void handleFileCallback(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }

            public void handleFileCallbackWithType(ValueCallback uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }
        });
        // Registered after the clients are set, so the interfaces exist before loadInitialUrl
        // runs.
        addJsInterfaces();
    }


    private void registerReceivers() {
        // Both receivers are inner instances of one WebShareBridge that shares this WebView and
        // jsBridge; onDestroy unregisters them.
        WebShareBridge webShareBridge = new WebShareBridge(webView, jsBridge);
        downloadReceiver = webShareBridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(WebBrowserActivity.this).registerReceiver(downloadReceiver, filter);
        wxShareReceiver = webShareBridge.new WxShareResultReceiver();
        IntentFilter filter11 = new IntentFilter();
        filter11.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(WebBrowserActivity.this).registerReceiver(wxShareReceiver, filter11);
    }

    private void loadPageContent() {
        if (!AppUtils2.isNullOrEmpty(url)) {
            // The same URL always maps to the same key, so content stored for it under the plain
            // key and under a prefixed key is found again here.
            localFilePath = KeyCodec.digestHex(url);
            Storage.getInstance().load(localFilePath, new Storage.LoadCallback() {
                @Override
                public void onLoaded(final String content) {
                    // The stored content and the start URL are placed between fixed pieces to form
                    // one script run in the page.
                    webViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + content + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl(WebBrowserActivity.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            Storage.getInstance().load(StringDecoder.decode(new byte[]{}, new byte[]{}) + localFilePath, new Storage.LoadCallback() {
                @Override
                public void onLoaded(String content) {
                    // Content from the prefixed entry is not used; the callback firing is what
                    // triggers this fixed script.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadInitialUrl() {
        webView.loadUrl(url);
    }


    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With button info: step back in history if possible, else run a fixed script when
                // back is intercepted, else close. Without button info: step back or close.
                if (webConfig != null && webConfig.getButtonInfo() != null) {
                    if (webViewOf(WebBrowserActivity.this).canGoBack()) {
                        webViewOf(WebBrowserActivity.this).goBack();
                    } else {
                        if (webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // closePage calls finish() before the exit helper runs.
                            closePageOf(WebBrowserActivity.this);
                            exitPageFromBack(WebBrowserActivity.this);
                        }
                    }
                } else {
                    if (webViewOf(WebBrowserActivity.this).canGoBack()) {
                        webViewOf(WebBrowserActivity.this).goBack();
                    } else {
                        closePageOf(WebBrowserActivity.this);
                        exitPage(WebBrowserActivity.this);
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePageOf(WebBrowserActivity.this);
                exitPageFromClose(WebBrowserActivity.this);
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click spins the icon once and reloads the current page.
                Animation operatingAnim = AnimationUtils.loadAnimation(getContext(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(operatingAnim);
                webViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    /**
     * 应用 Toolbar 配置
     */
    public void applyToolbarConfig(BrowserBarConfig config) {
        // A null config is ignored. Any exception, such as Color.parseColor rejecting a malformed
        // colour or a layout params cast failing, is printed, and settings applied before it stay
        // in effect.
        if (config == null) return;
        try {
            // In the toolbar branch, hidden buttons become INVISIBLE and keep their space; the
            // branch without a toolbar uses GONE.
            if (config.getToolbar() != null) {
                // An empty toolbar colour falls back to the SDK background colour resource, and
                // the status bar gets a fixed colour string.
                if (AppUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!AppUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (AppUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    AppUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    AppUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }
                    // With a toolbar section, pull-to-refresh stays disabled whatever the button
                    // info says.
                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (config.getStatusbar() != null) {
                    // A penetrable status bar lets content draw under it, so the toolbar is pushed
                    // down by a margin from AdUtils, chosen by whether the window is full screen.
                    if (config.getStatusbar().isPenetrable()) {
                        AppUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                        int topMargin = AdUtils.isFullScreen(this) ? AdUtils.getWindowInsets(this) : AdUtils.getWindowFlags(this);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        params.topMargin = topMargin;
                        toolbarLayout.setLayoutParams(params);
                    } else {
                        // A non-penetrable status bar is recoloured only when a colour is given,
                        // and the toolbar margin is reset to zero.
                        if (!AppUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                            AppUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        params.topMargin = 0;
                        toolbarLayout.setLayoutParams(params);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null) {
                        // When enabled, a pull runs a fixed script instead of reload();
                        // onPageFinished clears the spinner.
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void applyExitAnimation() {
        // The first argument is this activity's enter animation and the second the outgoing one's.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }


    private void setLoadingVisibility(int visibility) {
        try {
            // Showing starts the animated drawable, created on first use and reused after that,
            // and schedules a hide 5000 ms later. The hide is posted back to the UI thread, so the
            // loader disappears within five seconds even if the page never finishes. Each show
            // schedules its own hide.
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null)
                    loadingDrawable = new AppContext(getResources(), R.drawable.qfq_loading);
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                eventTracker.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(WebBrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Reached when onKeyDown defers to the superclass, that is with no config or no button
        // info; the page closes without stepping back through history.
        closePage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webConfig != null) {
            if (webConfig.getButtonInfo() != null) {
                // An intercepted back key runs a fixed script and consumes the key, whatever the
                // history.
                if (keyCode == KeyEvent.KEYCODE_BACK && webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    // Otherwise back walks the WebView history first and closes the page only when
                    // no history remains.
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closePage();
                        overridePendingExit();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void closePage() {
        // Disabling JavaScript and deleting stored entries happen once; finish() is called on
        // every call.
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            deleteLocalFile();
        }
        finish();
    }

    private void deleteLocalFile() {
        // The prefixed entry is overwritten with null first; both entries are removed only when a
        // key exists and the URL is non-empty.
        Storage.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}) + localFilePath, null);
        if (localFilePath != null && !AppUtils2.isNullOrEmpty(url)) {
            Storage.getInstance().remove(localFilePath);
            Storage.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + localFilePath);
        }
    }


    /**
     * The three exit helpers run the same transition, so the back, close and plain exit paths look
     * the same.
     */
    public static void exitPage(WebBrowserActivity activity) {
        activity.overridePendingExit();
    }

    public static void exitPageFromClose(WebBrowserActivity activity) {
        activity.overridePendingExit();
    }

    public static void exitPageFromBack(WebBrowserActivity activity) {
        activity.overridePendingExit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            this.webView.onResume();
            // After onPageReload has fired, every return to the foreground runs the fixed script
            // again.
            if (pageFinished) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent, stopped, stripped of JavaScript and
            // history, then destroyed. The receivers are unregistered, and stored entries are
            // removed only if closePage never did it.
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(WebBrowserActivity.this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(WebBrowserActivity.this).unregisterReceiver(wxShareReceiver);
        }
        if (!closing) deleteLocalFile();
        super.onDestroy();
    }

    private void openImagePicker() {
        try {
            // Asks for an image from external media storage; any exception while starting the
            // picker is swallowed.
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        // A cancel or a missing intent delivers null. For a multi-select with two clip items and
        // no data string the result is an array of two URIs. When a data string is present it
        // replaces the clip list with a single URI.
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // With no pending callback the result is dropped; the multi-URI callback takes
            // priority over the single one.
            if (uploadCallback == null && filePathCallback == null) return;
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, intent);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setShareInfo(shareInfo);
        }
    }

    @Override
    public void onResult(String adrequest, String type) {
        // The AdListener2 callbacks forward their arguments to AdLoader together with this
        // WebView.
        AdLoader.reportWebEvent(webView, adrequest, type);
    }

    @Override
    public void onLoadRetry() {
        AdLoader.retryWebView(webView);
    }

    public void addJsHandler(HttpApi handler) {
        // contains() compares with equals, so an equal handler is never added twice.
        if (!jsHandlers.contains(handler)) {
            jsHandlers.add(handler);
        }
    }

    @Override
    public void notifyState(boolean flag, String adtype) {
        AdLoader.reportPageState(webView, flag, adtype);
    }

    @Override
    public void runJsCall(String script, int delay) {
        // The script and delay are placed between fixed pieces to form one script. It is posted to
        // the UI thread because callers may be on other threads and the WebView must be driven
        // from the UI thread.
        final String code = StringDecoder.decode(new byte[]{}, new byte[]{}) + script + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(code);
            }
        });
    }

    @Override
    public void showVideoDialog(int configType, String jsonData) {
        // Type 1 parses AdSettings and opens CoinPullDialog; type 2 parses AdDialogInfo and opens
        // PullDialog; other types do nothing. After adConfig.time seconds the ad is shown, so a
        // time of 3 waits 3000 ms. Any parse or field error ends the call with nothing scheduled.
        if (configType == 1) {
            if (!AppUtils2.isNullOrEmpty(jsonData)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    final AdSettings adSettings = new AdSettings();
                    adSettings.jsonToObject(jsonObject);
                    if (!AppUtils2.isNullOrEmpty(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adSettings);
                        intent.setClass(this, CoinPullDialog.class);
                        startActivity(intent);
                    }
                    eventTracker.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebBrowserActivity.this).showVideoAdWithType(adSettings.adConfig.adType, adSettings.adConfig.adCode, null);
                        }
                    }, adSettings.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (configType == 2) {
            if (!AppUtils2.isNullOrEmpty(jsonData)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    final AdDialogInfo adDialogInfo = new AdDialogInfo();
                    adDialogInfo.jsonToObject(jsonObject);
                    if (!AppUtils2.isNullOrEmpty(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adDialogInfo);
                        intent.setClass(this, PullDialog.class);
                        startActivity(intent);
                    }
                    eventTracker.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebBrowserActivity.this).showVideoAdWithType(adDialogInfo.adConfig.adType, adDialogInfo.adConfig.adCode, null);
                        }
                    }, adDialogInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onFailure() {
        AdLoader.bindWebView(webView);
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        // Stores the info so a later result for request code 17 can pass it to UsageChecker again.
        UsageChecker.handleUsageRequest(shareInfo, this);
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onPageReload() {
        // Runs only the first time: it sets pageFinished and runs a fixed script on the UI thread.
        if (!pageFinished) {
            pageFinished = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onConfigLoaded(String configJson) {
        // Empty input is ignored. The JSON is parsed on the calling thread and applied on the UI
        // thread, but the layout chosen in onCreate is kept.
        if (AppUtils2.isNullOrEmpty(configJson)) {
            return;
        }
        webConfig = new Gson().fromJson(configJson, BrowserBarConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(getWebConfig(WebBrowserActivity.this));
            }
        });
    }

    public void addJsInterfaces() {
        // Both bridge objects are exposed to page scripts under fixed names; the WebView must
        // already exist.
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // There is no fragment host here, so callers get null.
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    // ===== Getter helpers for inner classes =====
    public static String getUrl(WebBrowserActivity w) { return w.url; }
    /**
     * These static accessors let the anonymous listeners and clients reach private state through
     * the activity passed in.
     */
    public static SplashWebView webViewOf(WebBrowserActivity w) { return w.webView; }
    public static BrowserBarConfig getWebConfig(WebBrowserActivity w) { return w.webConfig; }
    public static Context getContext(WebBrowserActivity w) { return w.context; }
    public static String getReferer(WebBrowserActivity w) { return w.referer; }
    public static String setReferer(WebBrowserActivity w, String r) { w.referer = r; return r; }
    public static ValueCallback setFilePathCallback(WebBrowserActivity w, ValueCallback cb) { w.filePathCallback = cb; return cb; }
    public static ValueCallback setUploadCallback(WebBrowserActivity w, ValueCallback cb) { w.uploadCallback = cb; return cb; }
    public static JsWebBridge getJsDispatcher(WebBrowserActivity w) { return w.jsDispatcher; }
    public static WebJsBridge getAdManager(WebBrowserActivity w) { return w.adManager; }
    public static SwipeRefreshLayout getSwipeRefreshLayoutOf(WebBrowserActivity w) { return w.swipeRefreshLayout; }
    public static void setLoadingVisible(WebBrowserActivity w, int visibility) { w.setLoadingVisibility(visibility); }
    public static void closePageOf(WebBrowserActivity w) { w.closePage(); }
    public static void openImagePickerOf(WebBrowserActivity w) { w.openImagePicker(); }

    // ===== Event dispatch =====
    private void dispatchJsCall(final Map params, final JsCallback cb) throws Throwable {
        // The first handler for which JsInvoker.invoke returns true ends the search. When none
        // accepts, an IllegalArgumentException goes back to the registered bridge handler.
        boolean handled = false;
        for (final HttpApi handler : jsHandlers) {
            if (JsInvoker.invoke(handler, params, cb)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

}
