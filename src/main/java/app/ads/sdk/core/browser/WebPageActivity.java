/*
 * Shows a web page inside the ad SDK. It reads a page config and URL from the launching intent or
 * saved state, picks a layout, wires the toolbar, the WebView clients and the JavaScript bridges,
 * then loads the URL. Page scripts reach native code through WebViewBridge handlers, which
 * dispatchJsRequest hands to the interceptors list, and through two objects added with
 * addJavascriptInterface. The AdListener2 callbacks send results back into the page through
 * AdLoader or script URLs. Same-host loads are issued again with a header captured from earlier
 * requests, file chooser requests open the gallery, and closePage or onDestroy clear the URL's
 * Storage entries.
 */
package app.ads.sdk.core.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.sdk.R;
import com.adsdk.core.ads.receiver.bridge.WebShareBridge;
import app.ads.captcha.PullDialog;
import app.ads.captcha.CoinPullDialog;
import app.ad.splash.activity.FixOrientationActivity;
import app.ad.splash.view.RefreshableWebView;
import ad.config.model.BrowserBarConfig;
import ad.config.model.WebPageConfig;
import app.ad.model.AdDialogInfo;
import app.ad.model.AdSettings;
import com.example.sdk.core.model.ad.ShareInfo;
import listener.AdListener2;
import app.ad.AdUtils;
import app.ads.EventTracker;
import app.ads.Storage;
import common.AdLoader;
import app.ads7.AdSdkManager;
import app.util.AppUtils2;
import app.util.JsonUtils;
import app.util.KeyCodec;
import app.util.UsageChecker;
import app.util.ToastUtil;
import ui.AppContext;
import codec.StringDecoder;
import host.ActivityProvider;
import app.jsbridge.JsBridge;
import app.jsbridge.WebJsBridge;
import app.bridge.HttpApi;
import app.bridge.HttpBridge;
import app.bridge.JsCallback;
import app.bridge.JsInvoker;
import app.bridge.WebViewBridge;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements AdListener2 so the ad SDK can push state, events, config and dialogs into this page,
 * and ActivityProvider so bridges can reach the hosting activity.
 */
public class WebPageActivity extends FixOrientationActivity implements AdListener2, ActivityProvider {

    /**
     * Request code shared by both upload callback styles; onActivityResult routes only results
     * with this code to the file callbacks.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    private WebJsBridge adManager;
    /**
     * Tried in insertion order by dispatchJsRequest; initViews puts an HttpBridge first and
     * addInterceptor appends others without duplicates.
     */
    private final List<HttpApi> interceptors;
    private RefreshableWebView webView;
    private EventTracker taskRunner;
    private ShareInfo pageShare;
    private String url;
    /**
     * Header value copied from an intercepted request; once non-empty it is attached to each
     * same-host navigation.
     */
    private String extraHeader;
    /**
     * Set by onPageReload and never cleared in this class, after which each onResume also loads a
     * decoded URL.
     */
    private boolean needsReload;
    /**
     * Callback from the legacy openFileChooser methods, which take a single Uri.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Callback from onShowFileChooser, which takes an array; when both callbacks are set,
     * onActivityResult answers this one.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebViewBridge jsHandlerRegistry;
    /**
     * Hex digest of url set by loadPageContent; clearCache drops the Storage entries under it and
     * under a prefixed form of it.
     */
    private String cacheKey;
    /**
     * True after closePage has done its cleanup, so later closes and onDestroy skip clearing the
     * cache again.
     */
    private boolean closing;
    /**
     * The activity itself, handed to listeners that need a Context for animations and the error
     * page.
     */
    private Context appContext;
    private JsBridge jsInterface;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView backButton;
    private RelativeLayout toolbarLayout;
    private ImageView refreshButton;
    private AppContext loadingAnimation;
    private ImageView loadingView;
    /**
     * Toolbar, status bar and button settings; null when no config JSON was given, which selects
     * the plain layout and leaves back key handling to the default path.
     */
    private BrowserBarConfig pageConfig;
    private WebShareBridge.DownloadReceiver downloadReceiver;
    private WebShareBridge.WxShareResultReceiver wxShareReceiver;

    /**
     * Only the interceptor list exists before onCreate; views, bridges and config stay null until
     * then.
     */
    public WebPageActivity() {
        interceptors = new ArrayList<>();
        needsReload = false;
        closing = false;
    }

    /**
     * Launch helper: copies the title (blank becomes empty) and URL into a fresh config with fixed
     * settings (back shown, close and refresh hidden) and passes that config plus the raw URL as
     * two extras.
     */
    public static void startActivity(Activity activity, WebPageConfig request) {
        Intent intent = new Intent();
        WebPageConfig config = new WebPageConfig.Builder()
                .title(JsonUtils.isBlank(request.getTitle()) ? "" : request.getTitle())
                .url(request.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getUrl());
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Shows or hides the loading image; showing also starts the animated drawable, which is
     * created once and reused, and schedules a later hide.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            this.loadingView.setVisibility(visibility);
            if (this.loadingView.getVisibility() == View.VISIBLE) {
                if (this.loadingAnimation == null) {
                    this.loadingAnimation = new AppContext(getResources(), R.drawable.qfq_loading);
                }
                this.loadingView.setImageDrawable(this.loadingAnimation);
                this.loadingAnimation.start();
                // Hide the loading indicator after five seconds at the latest
                this.taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed hide is posted back to the UI thread before it touches the
                        // view.
                        WebPageActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WebPageActivity.this.setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // Hiding stops the animation so it does not keep running while unseen.
                this.loadingAnimation.stop();
            }
        } catch (Exception e) {
            // Any failure here only prints its stack trace; page loading goes on regardless.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Reached for the back key only when onKeyDown did not consume it, and it closes the page
        // without walking history.
        closePage();
    }

    /**
     * The prefixed key is first overwritten with null, then both keys are removed when a key and a
     * URL exist.
     */
    private void clearCache() {
        Storage.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey, null);
        if (this.cacheKey != null && !AppUtils2.isNullOrEmpty(this.url)) {
            Storage.getInstance().remove(this.cacheKey);
            Storage.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey);
        }
    }

    /**
     * Must run after setContentView, because every view looked up here comes from the chosen
     * layout.
     */
    private void initViews() {
        this.toolbarLayout = findViewById(R.id.toolbar_rl);
        this.webView = findViewById(R.id.tbsWebview);
        // Registry for named page calls; its bridge script is injected on each page start and
        // finish.
        this.jsHandlerRegistry = new WebViewBridge(
                getHostActivity(),
                this.webView
        );
        // Added first, so it gets the first chance at every request dispatched by the handler
        // below.
        this.interceptors.add(new HttpBridge());
        // Requests under this decoded handler name go to dispatchJsRequest, which throws when no
        // interceptor accepts them.
        this.jsHandlerRegistry.registerHandler(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                (action, callback) -> dispatchJsRequest(action, callback)
        );
        this.swipeRefresh = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig enables it only in the no-toolbar
        // branch with pull-to-refresh set.
        this.webView.setSwipeRefreshLayout(this.swipeRefresh, false);
        this.backButton = findViewById(R.id.back_iv);
        this.closeButton = findViewById(R.id.close_iv);
        this.titleView = findViewById(R.id.title_tv);
        this.refreshButton = findViewById(R.id.refresh_iv);
        this.loadingView = findViewById(R.id.loadingIv);
        // errorView must be assigned before its reloadButton gets a listener below.
        this.webView.errorView = findViewById(R.id.netErrorView);
        this.backButton.setOnClickListener(createBackListener());
        this.closeButton.setOnClickListener(createCloseListener());
        this.refreshButton.setOnClickListener(createRefreshListener());
        this.webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Injected again after the load finishes, so the final document has the bridge as
                // well as the loading one.
                if (WebPageActivity.this.jsHandlerRegistry != null) {
                    WebPageActivity.this.jsHandlerRegistry.injectBridge();
                }
                WebPageActivity.this.setLoadingVisibility(View.GONE);
                // Ends a spinner started by a pull-to-refresh gesture.
                WebPageActivity.getSwipeRefresh(WebPageActivity.this).setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (WebPageActivity.getJsHandlerRegistry(
                        WebPageActivity.this) != null) {
                    WebPageActivity.getJsHandlerRegistry(
                            WebPageActivity.this).injectBridge();
                }
                // Shows the loading image, which arms the delayed hide, and clears any error page
                // left from an earlier failure.
                WebPageActivity.changeLoadingVisibility(WebPageActivity.this, View.VISIBLE);
                WebPageActivity.getWebView(WebPageActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Both onReceivedError overloads show the same error page with the error code and
                // failing URL; this one is used from API 23, the next one by older WebViews.
                WebPageActivity.getWebView(WebPageActivity.this).showErrorPage(WebPageActivity.getContext(WebPageActivity.this), error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebPageActivity.getWebView(WebPageActivity.this).showErrorPage(WebPageActivity.getContext(WebPageActivity.this), errorCode, failingUrl);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only defers to the default, so an HTTP error status does not show the error
                // page.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Each SSL error aborts the load; the handler is never told to proceed.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                // Runs on a WebView background thread for each resource; when a request carries
                // the decoded header name, its value is stored for later navigations.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    WebPageActivity.setExtraHeader(
                            WebPageActivity.this,
                            headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // the bridges are for the host this page was opened with: a page of another host opens outside
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebPageActivity.getUrl(WebPageActivity.this)).getHost())) {

                    // An intent with a decoded action and the URL as data; if no app can handle
                    // it, a decoded message is toasted instead, and either way the WebView does
                    // not load the URL.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(WebPageActivity.this.getPackageManager()) == null) {
                        ToastUtil.showToast(WebPageActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(270532608);
                        WebPageActivity.this.startActivity(intent);
                    }
                    return true;
                }

                // Same-host URLs are loaded again through loadUrl so the stored header can be
                // attached; returning true stops the WebView from also loading the URL on its own.
                HashMap<String, String> headerMap = new HashMap<>();
                if (!TextUtils.isEmpty(WebPageActivity.getExtraHeader(
                        WebPageActivity.this))) {
                    headerMap.put(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            WebPageActivity.getExtraHeader(WebPageActivity.this)
                    );
                    view.loadUrl(url, headerMap);
                } else {
                    view.loadUrl(url, headerMap);
                }
                return true;
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // These three openFileChooser methods carry no @Override because older WebView
            // versions call them by signature; each stores the single-Uri callback and opens the
            // gallery.
            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
                WebPageActivity.setUploadCallback(WebPageActivity.this, filePathCallback);
                WebPageActivity.openImageChooser(WebPageActivity.this);
            }

            public void openFileChooser(ValueCallback filePathCallback, String acceptType) {
                WebPageActivity.setUploadCallback(WebPageActivity.this, filePathCallback);
                WebPageActivity.openImageChooser(WebPageActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String fileType, String capture) {
                WebPageActivity.setUploadCallback(WebPageActivity.this, filePathCallback);
                WebPageActivity.openImageChooser(WebPageActivity.this);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView this callback will be answered, which
                // onActivityResult does through handleFileChooserResult.
                WebPageActivity.setFileCallback(WebPageActivity.this, filePathCallback);
                WebPageActivity.openImageChooser(WebPageActivity.this);
                return true;
            }
        });
        // Added before onCreate's first loadUrl, since addJavascriptInterface only affects pages
        // loaded after the call.
        registerJsInterfaces();
    }

    /**
     * Two local broadcast receivers, inner classes of one WebShareBridge bound to the WebView and
     * jsInterface; onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebShareBridge bridge = new WebShareBridge(this.webView, this.jsInterface);
        this.downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, downloadFilter);
        this.wxShareReceiver = bridge.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareReceiver, shareFilter);
    }

    /**
     * The guard runs the cleanup once even if back, close and the key handler all get here; finish
     * is called every time.
     */
    private void closePage() {
        if (!this.closing) {
            this.closing = true;
            // Turning JavaScript off first keeps page scripts from calling the bridges while the
            // activity finishes.
            this.webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    /**
     * Spins the tapped view once and reloads the current page in place.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(
                        AnimationUtils.loadAnimation(
                                WebPageActivity.getContext(WebPageActivity.this),
                                R.anim.qfq_360_anim_rotate
                        )
                );
                WebPageActivity.getWebView(WebPageActivity.this).reload();
            }
        };
    }

    private void applyTransition() {
        // Sets the entering animation; onCreate calls it before the layout is set.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * With a button config, history comes before the intercept flag here, the reverse of
     * onKeyDown; without one, the button goes back in history, then closes.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WebPageActivity.getPageConfig(WebPageActivity.this) != null
                        && WebPageActivity.getPageConfig(WebPageActivity.this).getButtonInfo() != null) {
                    if (WebPageActivity.getWebView(WebPageActivity.this).canGoBack()) {
                        WebPageActivity.getWebView(WebPageActivity.this).goBack();
                    } else if (WebPageActivity.getPageConfig(WebPageActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                        // With no history left and interception on, a decoded URL is loaded
                        // instead of closing.
                        WebPageActivity.getWebView(WebPageActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        WebPageActivity.goBackOrClose(WebPageActivity.this);
                        WebPageActivity.finishOnClose(WebPageActivity.this);
                    }
                } else if (WebPageActivity.getWebView(WebPageActivity.this).canGoBack()) {
                    WebPageActivity.getWebView(WebPageActivity.this).goBack();
                } else {
                    WebPageActivity.goBackOrClose(WebPageActivity.this);
                    WebPageActivity.finishSafely(WebPageActivity.this);
                }
            }
        };
    }

    /**
     * Saved state wins over the intent, so a recreated activity keeps its config and URL; the
     * config arrives as a JSON string parsed with Gson.
     */
    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An absent or empty config leaves pageConfig null, which selects the plain layout.
        if (!AppUtils2.isNullOrEmpty(configJson)) {
            this.pageConfig = new Gson().fromJson(configJson, BrowserBarConfig.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The config is saved as JSON, or as null when absent, which readIntentArgs then treats as
        // no config.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.pageConfig == null ? null : new Gson().toJson(this.pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.url);
    }

    /**
     * finishSafely, finishOnClose and finishFromRefresh each only call overridePendingExit;
     * callers run them right after closePage has called finish.
     */
    public static void finishSafely(WebPageActivity activity) {
        activity.overridePendingExit();
    }

    /**
     * Keys two Storage lookups by a hex digest of the URL; each load callback feeds a URL into the
     * WebView, the first built from the stored result and the page URL.
     */
    private void loadPageContent() {
        if (!AppUtils2.isNullOrEmpty(this.url)) {
            this.cacheKey = KeyCodec.digestHex(this.url);
            Storage.getInstance().load(this.cacheKey, new Storage.LoadCallback() {
                @Override
                public void onLoaded(String result) {
                    WebPageActivity.getWebView(WebPageActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + WebPageActivity.getUrl(WebPageActivity.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // The second entry sits under a prefixed key; its result goes unused, and only its
            // arrival triggers a fixed decoded load.
            Storage.getInstance().load(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey, new Storage.LoadCallback() {
                @Override
                public void onLoaded(String result) {
                    WebPageActivity.getWebView(WebPageActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Asks for an image from the media store under REQUEST_FILE_CHOOSER, so the result returns to
     * the stored upload callback; a failure to start it is ignored.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    /**
     * Depends on pageConfig, so readIntentArgs must run first; a toolbar section selects the
     * second layout.
     */
    private void setLayout() {
        if (this.pageConfig == null || this.pageConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer);
        } else {
            setContentView(R.layout.qfq_activity_broswer2);
        }
    }

    private void loadUrlNow() {
        // A plain load without the stored header; link navigations after it go through
        // shouldOverrideUrlLoading.
        this.webView.loadUrl(this.url);
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button ends the page at once, ignoring WebView history.
                WebPageActivity.goBackOrClose(WebPageActivity.this);
                WebPageActivity.finishFromRefresh(WebPageActivity.this);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_FILE_CHOOSER results reach the upload callbacks; request code 17 reapplies
        // the stored share info instead.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (this.uploadCallback != null || this.filePathCallback != null) {
                // A cancelled pick or missing data gives null; -1 is the value of
                // Activity.RESULT_OK.
                Uri result = (data == null || resultCode != -1) ? null : data.getData();
                // The array callback takes precedence; the single-Uri one is answered only when it
                // is the only one set.
                if (this.filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, data);
                } else if (this.uploadCallback != null) {
                    this.uploadCallback.onReceiveValue(result);
                    // Cleared after answering so a later chooser request starts fresh.
                    this.uploadCallback = null;
                }
            }
        } else if (requestCode == 17) {
            setPageShare(this.pageShare);
        }
    }

    /**
     * Multi-select ClipData fills the array item by item, then a data string replaces it with one
     * entry; three picked images and no data string give three URIs, and a cancel gives null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && this.filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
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
            // Answering even with null completes the WebView's request; the field is then cleared.
            this.filePathCallback.onReceiveValue(results);
            this.filePathCallback = null;
        }
    }

    // Hands the request to the first interceptor that accepts it
    private void dispatchJsRequest(Map action, JsCallback callback)
            throws Throwable {

        boolean found = false;
        for (HttpApi api : this.interceptors) {
            // JsInvoker.invoke returns true for the interceptor that handles the action, which
            // ends the search.
            if (JsInvoker.invoke(api, action, callback)) {
                found = true;
                break;
            }
        }
        if (!found) {
            // Reached when no interceptor accepts, including when the list is empty; the exception
            // goes to whoever invoked the handler.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appContext = this;
        this.jsInterface = new JsBridge(this);
        this.adManager = new WebJsBridge(this);
        this.taskRunner = new EventTracker();
        readIntentArgs(savedInstanceState);
        // Without a URL there is nothing to show, so the activity ends before any view or receiver
        // exists; onDestroy's null checks cover this.
        if (AppUtils2.isNullOrEmpty(this.url)) {
            finish();
            return;
        }
        applyTransition();
        setLayout();
        initViews();
        applyPageConfig(this.pageConfig);
        // A restored instance with no user token in AdSdkManager is finished.
        if (savedInstanceState != null && AdSdkManager.getInstance().getUserToken() == null) {
            finish();
        }
        registerReceivers();
        loadPageContent();
        loadUrlNow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here only with a button config; otherwise the default path
        // reaches onBackPressed.
        if (this.pageConfig != null && this.pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                // Here interception takes precedence over history.
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
                this.webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                overridePendingExit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void finishOnClose(WebPageActivity activity) {
        activity.overridePendingExit();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent, stopped and stripped of scripts and history
        // before destroy.
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        // Each receiver is unregistered only if registerReceivers ran.
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }
        // Covers exits that skipped closePage, such as a system finish, so the cache is still
        // cleared.
        if (!this.closing) {
            clearCache();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the WebView; after onPageReload has fired, each resume also loads a
        // decoded URL.
        if (this.webView != null) {
            this.webView.onResume();
            if (this.needsReload) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void finishFromRefresh(WebPageActivity activity) {
        activity.overridePendingExit();
    }

    /**
     * This and the static helpers below give the anonymous listeners and clients access to private
     * members; the setters return the value they stored.
     */
    public static void changeLoadingVisibility(WebPageActivity activity, int visibility) {
        activity.setLoadingVisibility(visibility);
    }

    /**
     * The raw type lets the untyped openFileChooser overload store its callback too.
     */
    public static ValueCallback setUploadCallback(WebPageActivity activity, ValueCallback callback) {
        activity.uploadCallback = callback;
        return callback;
    }

    public static void goBackOrClose(WebPageActivity activity) {
        activity.closePage();
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry after a failure; onPageStarted then hides the error view.
                WebPageActivity.getWebView(WebPageActivity.this).reload();
            }
        };
    }

    public static String setExtraHeader(WebPageActivity activity, String header) {
        // Written from the WebView's background thread and read on the UI thread in
        // shouldOverrideUrlLoading.
        activity.extraHeader = header;
        return header;
    }

    public static RefreshableWebView getWebView(WebPageActivity activity) {
        return activity.webView;
    }

    public static void openImageChooser(WebPageActivity activity) {
        activity.openGallery();
    }

    public static Context getContext(WebPageActivity activity) {
        return activity.appContext;
    }

    public static String getUrl(WebPageActivity activity) {
        return activity.url;
    }

    public static WebViewBridge getJsHandlerRegistry(WebPageActivity activity) {
        return activity.jsHandlerRegistry;
    }

    public static ValueCallback setFileCallback(WebPageActivity activity, ValueCallback callback) {
        activity.filePathCallback = callback;
        return callback;
    }

    public static String getExtraHeader(WebPageActivity activity) {
        return activity.extraHeader;
    }

    public static SwipeRefreshLayout getSwipeRefresh(WebPageActivity activity) {
        return activity.swipeRefresh;
    }

    public static BrowserBarConfig getPageConfig(WebPageActivity activity) {
        return activity.pageConfig;
    }

    public void addInterceptor(HttpApi api) {
        // Skips an api already present by equals, so one handler is never tried twice.
        if (!this.interceptors.contains(api)) {
            this.interceptors.add(api);
        }
    }

    public static WebJsBridge getAdManager(WebPageActivity activity) {
        return activity.adManager;
    }

    /**
     * Applies toolbar or status bar settings; any exception, such as an unparseable color or a
     * toolbar parent that is not a FrameLayout, is printed and the remaining settings are skipped.
     */
    public void applyPageConfig(BrowserBarConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    // An empty toolbar color falls back to the SDK background color, and the
                    // status bar then gets a decoded default color.
                    if (AppUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        this.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor accepts forms like #RRGGBB; a string it cannot read
                        // throws and ends this method early.
                        this.toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        this.titleView.setText(config.getToolbar().getTitle());
                        this.titleView.setVisibility(View.VISIBLE);
                    } else {
                        this.titleView.setVisibility(View.GONE);
                    }
                    if (AppUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        AppUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        AppUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backButton.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps each button's space, so the toolbar keeps its shape.
                            this.backButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeButton.setVisibility(View.VISIBLE);
                        } else {
                            this.closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshButton.setVisibility(View.INVISIBLE);
                        }
                        // This toolbar branch never enables pull-to-refresh.
                        if (this.swipeRefresh != null) {
                            this.webView.setSwipeRefreshLayout(this.swipeRefresh, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // For a penetrable status bar the toolbar gets a top margin from AdUtils,
                        // chosen by whether the window is full screen; otherwise the margin is
                        // reset to 0 and the bar is colored only when a color is given.
                        if (config.getStatusbar().isPenetrable()) {
                            AppUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            params.topMargin = AdUtils.isFullScreen(this) ? AdUtils.getWindowInsets(this) : AdUtils.getWindowFlags(this);
                            this.toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!AppUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                AppUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            params2.topMargin = 0;
                            this.toolbarLayout.setLayoutParams(params2);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backButton.setVisibility(View.VISIBLE);
                        } else {
                            // GONE here, unlike the toolbar branch, lets the remaining buttons
                            // take the freed space.
                            this.backButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeButton.setVisibility(View.VISIBLE);
                        } else {
                            this.closeButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshButton.setVisibility(View.GONE);
                        }
                        if (this.swipeRefresh != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                // The only place pull-to-refresh is enabled; a swipe loads a
                                // decoded URL rather than calling reload.
                                this.webView.setSwipeRefreshLayout(this.swipeRefresh, true);
                                this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        WebPageActivity.getWebView(WebPageActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                this.webView.setSwipeRefreshLayout(this.swipeRefresh, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setPageShare(ShareInfo info) {
        // Stored so a later activity result can hand the same share info to UsageChecker again.
        this.pageShare = info;
        UsageChecker.handleUsageRequest(this.pageShare, this);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefresh;
    }

    @Override
    public void onPageReload() {
        // Only the first call posts the load; after that, reloads happen from onResume.
        if (!this.needsReload) {
            this.needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebPageActivity.getWebView(WebPageActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onConfigLoaded(String configJson) {
        if (AppUtils2.isNullOrEmpty(configJson)) {
            return;
        }
        // Parsed on the calling thread and applied on the UI thread because it touches views; the
        // runnable reads the field when it runs, so the newest config wins.
        this.pageConfig = new Gson().fromJson(configJson, BrowserBarConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebPageActivity.this.applyPageConfig(WebPageActivity.getPageConfig(WebPageActivity.this));
            }
        });
    }

    @Override
    public void notifyState(boolean isBackground, String pageTitle) {
        // This and the AdListener2 callbacks onResult, onFailure and onLoadRetry pass the WebView
        // and their arguments straight to AdLoader.
        AdLoader.reportPageState(this.webView, isBackground, pageTitle);
    }

    @Override
    public void onResult(String eventName, String eventData) {
        AdLoader.reportWebEvent(this.webView, eventName, eventData);
    }

    @Override
    public void runJsCall(String functionName, int callbackIndex) {
        // A script URL of decoded parts around the function name and callback index, loaded on the
        // UI thread where WebView calls must run.
        String js = StringDecoder.decode(new byte[]{}, new byte[]{}) + functionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackIndex + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(js);
            }
        });
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public void onFailure() {
        AdLoader.bindWebView(this.webView);
    }

    public WebView getWebViewInstance() {
        return this.webView;
    }

    @Override
    public void onLoadRetry() {
        AdLoader.retryWebView(this.webView);
    }

    @Override
    public void showVideoDialog(int messageType, String payload) {
        // Type 1 parses AdSettings and opens CoinPullDialog, type 2 parses AdDialogInfo and opens
        // PullDialog; other types or an empty payload do nothing.
        if (messageType == 1) {
            if (!AppUtils2.isNullOrEmpty(payload)) {
                try {
                    // Malformed JSON throws here and the empty catch swallows it, so no dialog
                    // opens.
                    JSONObject json = new JSONObject(payload);
                    final AdSettings adSettings = new AdSettings();
                    adSettings.jsonToObject(json);
                    if (!AppUtils2.isNullOrEmpty(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adSettings);
                        intent.setClass(this, CoinPullDialog.class);
                        startActivity(intent);
                    }
                    // After adConfig.time seconds (a time of 3 gives 3000 ms) the video ad of the
                    // configured type and code is shown through adManager.
                    this.taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebPageActivity.getAdManager(WebPageActivity.this).showVideoAdWithType(
                                    adSettings.adConfig.adType,
                                    adSettings.adConfig.adCode,
                                    null
                            );
                        }
                    }, adSettings.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (messageType == 2 && !AppUtils2.isNullOrEmpty(payload)) {
            try {
                JSONObject json2 = new JSONObject(payload);
                final AdDialogInfo dialogInfo = new AdDialogInfo();
                dialogInfo.jsonToObject(json2);
                if (!AppUtils2.isNullOrEmpty(payload)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogInfo);
                    intent2.setClass(this, PullDialog.class);
                    startActivity(intent2);
                }
                // Same delayed ad as type 1, timed and chosen by the dialog info's adConfig.
                this.taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebPageActivity.getAdManager(WebPageActivity.this).showVideoAdWithType(
                                dialogInfo.adConfig.adType,
                                dialogInfo.adConfig.adCode,
                                null
                        );
                    }
                }, dialogInfo.adConfig.time * 1000);
            } catch (Exception e2) {
            }
        }
    }

    @Override
    public Fragment getFragment() {
        // Returns null because this host is an activity, not a fragment.
        return null;
    }

    public void registerJsInterfaces() {
        // Exposes adManager and jsInterface to page scripts under two decoded names; WebJsBridge
        // and JsBridge define what is callable.
        this.webView.addJavascriptInterface(this.adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this.jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
