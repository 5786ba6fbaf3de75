/*
 * Shows a web page in a Tencent X5 web view under a configurable toolbar, decides which links stay
 * inside and which open in other apps, and connects page JavaScript to native ad, share, download
 * and file-pick features. onAttach stores the activity and onCreate restores the target URL and
 * BrowserBarConfig. onCreateView then builds the bridges, binds views and clients, registers local
 * receivers, loads cached content and loads the first URL, logging in first when ad SDK settings
 * are missing. Page calls through the jsWebBridge handler reach dispatchJs, which tries each
 * registered HttpApi in order. File-chooser callbacks are parked in fields until onActivityResult
 * completes them, and the resumed flag with reloadCount gates deferred reloads.
 */
package app.client.core.lib.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.core.R;
import com.adsdk.core.ads.receiver.bridge.WebShareBridge;
import app.ads.captcha.CoinPullDialog;
import app.ads.captcha.CoinPullDialog;
import app.ad.splash.view.NetworkErrorView;
import app.ad.splash.view.AdWebView;
import ad.config.model.UserInfo;
import ad.config.model.BrowserBarConfig;
import app.ad.model.AdDialogInfo;
import com.example.sdk.core.model.ad.ShareInfo;
import app.ad.model.AdSettings;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import common.AdLoader;
import app.ads.EventTracker;
import app.ads.Storage;

import app.util.AppUtils2;
import app.util.KeyCodec;
import app.util.UsageChecker;
import app.util.ToastUtil;
import app.util.RemoteConfig;

import ui.AppContext;

import host.ActivityProvider;

import listener.AdListener2;

import codec.StringDecoder;

import app.jsbridge.JsBridge;
import app.jsbridge.WebJsBridge;

import app.bridge.JsInvoker;
import app.bridge.JsCallback;
import app.bridge.HttpBridge;
import app.bridge.HttpApi;
import app.bridge.JsWebBridge;

import app.ad.AdUtils;

import app.ads7.AdSdkManager;

import ads.AdsFacade;
import ads.UserAccount;

/**
 * Reports this fragment to the Sensors Data analytics SDK under the given title. It implements
 * AdListener2 so ad code can call back into the page, and ActivityProvider so bridges can reach
 * the host activity.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements AdListener2, ActivityProvider {

    /**
     * MMKV key for the last target URL. restoreArguments and setConfigAndLoad write it, and
     * resolveUrl reads it back when no browser config is present.
     */
    private static final String KEY_SAVED_URL =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Request code for the image picker; both onActivityResult and handleFileResult act only on
     * results carrying this code.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Single-Uri callback from the older chooser entry points. onActivityResult completes it with
     * one Uri, or null, and then clears it.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Multi-Uri callback from onShowFileChooser. handleFileResult completes it, passing null when
     * nothing was picked, and then clears it.
     */
    private ValueCallback<Uri[]> fileCallbackArray;
    /**
     * Set in onAttach. Every listener, receiver and UI-thread hop below uses it, so none of them
     * can run before attach.
     */
    private Activity activity;
    /**
     * Wired to the network error view's reload button; reloads whatever page the web view
     * currently holds.
     */
    private View.OnClickListener refreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Wired to the close button: finishes the whole host activity, not just this fragment.
     */
    private View.OnClickListener backClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    /**
     * Attached to the back button, so taps on it have no effect.
     */
    private View.OnClickListener emptyClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    /**
     * Toolbar refresh: spins the tapped view once with the rotate animation and reloads the
     * current page in the same tap.
     */
    private View.OnClickListener reloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.
                        qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }
    private AdWebView webView;
    private TextView titleView;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Native handlers for page calls, kept in order. bindViews adds HttpBridge first and
     * registerApi appends others, so HttpBridge is always tried first by dispatchJs.
     */
    private final List<HttpApi> apiHandlers = new ArrayList<>();
    private JsBridge jsBridge;
    private RelativeLayout toolbar;
    /**
     * Used only as a scheduler through postDelayed, for the loading timeout and the delayed video
     * ads. It must exist before setLoadingVisible or showVideoDialog runs.
     */
    private EventTracker eventTracker;
    private WebJsBridge adBridge;
    /**
     * Header value captured in shouldInterceptRequest and sent back as an extra header on in-host
     * navigations; null until the first matching request arrives.
     */
    private String currentUrl;
    /**
     * Kept so a result with request code 17 can repeat onPermissionRequest with the same request.
     */
    private ShareInfo pendingRequest;
    /**
     * Shows or hides the loading image. When it becomes visible, the animated drawable is created
     * once, started, and a hide is scheduled after 5000 ms, so the spinner goes away even if
     * onPageFinished never fires. Every VISIBLE call schedules one more hide. Exceptions, such as
     * views not bound yet, are only printed.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new AppContext(getResources(),
                            R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // The delayed runnable hops onto the UI thread with runOnUiThread before touching
                // the view, since the scheduler's thread is not assumed to be the main one.
                eventTracker.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                activity.runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                setLoadingVisible(View.GONE);
                                            }
                                        });
                            }
                        },
                        5000);
            } else {
                // Stops the animation only if the drawable was ever created, so hiding before the
                // first show is harmless.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stays false until the first onPageReload. Until then webView pause/resume calls and reloads
     * from onReloadRequested are skipped.
     */
    private boolean resumed = false;
    /**
     * Counts reload requests. onPageReload uses it to decide whether a deferred reload is owed,
     * and setConfigAndLoad resets it to 0.
     */
    private int reloadCount = 0;
    /**
     * Prefers the saved instance state over the fragment arguments and reads the config JSON and
     * the URL under keys from StringDecoder. With no saved state, an arguments bundle must have
     * been set, or args.getString fails.
     */
    private void restoreArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String cfgJson = null;
        if (savedInstanceState != null) {
            cfgJson = savedInstanceState.getString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetUrl =
                    savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            cfgJson = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetUrl = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Persists a non-empty URL so resolveUrl can return it later, even after the fragment is
        // recreated without one.
        if (!AppUtils2.isNullOrEmpty(targetUrl)) {
            MMKV.defaultMMKV().encode(KEY_SAVED_URL, targetUrl);
        }
        // A config is parsed only when JSON is present. A null browserConfig later makes
        // loadInitialUrl and isOwnHost use resolveUrl instead of targetUrl.
        if (!AppUtils2.isNullOrEmpty(cfgJson)) {
            browserConfig = new Gson().fromJson(cfgJson,
                    BrowserBarConfig.class);
        }
    }
    private JsWebBridge jsWebBridge;
    /**
     * Binds the views and wires the web view. It creates jsWebBridge with a single handler routed
     * to dispatchJs and attaches the click listeners. It installs the system client through
     * reflection on API 25 or lower on Huawei, and the X5 client otherwise. It then sets the
     * chrome client for file choosing and adds the JS interfaces, so jsBridge and adBridge must
     * already exist when it runs.
     */
    private void bindViews(View layout) {
        toolbar = (RelativeLayout) layout.findViewById(R.id.toolbar_rl);
        webView = (AdWebView) layout.findViewById(R.id.tbsWebview);
        // getHostActivity returns the activity stored in onAttach, so this requires onAttach to
        // have run.
        jsWebBridge = new JsWebBridge(getHostActivity(), webView);
        apiHandlers.add(new HttpBridge());
        // When no handler accepts the call, dispatchJs throws IllegalArgumentException, and that
        // exception propagates to JsWebBridge's caller.
        jsWebBridge.registerHandler(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                (params, callback) -> {
                    dispatchJs(params, callback);
                });
        backButton = (ImageView) layout.findViewById(R.id.back_iv);
        closeButton = (ImageView) layout.findViewById(R.id.close_iv);
        titleView = (TextView) layout.findViewById(R.id.title_tv);
        refreshButton =
                (ImageView) layout.findViewById(R.id.refresh_iv);
        loadingView = (ImageView) layout.findViewById(R.id.loadingIv);
        swipeLayout =
                (SwipeRefreshLayout) layout.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyBrowserConfig may turn it on when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeLayout, false);
        // Stores the error view and its reload button on AdWebView fields, so showErrorIfFailed
        // and the reload listener can reach them.
        webView.errorView = (NetworkErrorView) layout.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton =
                (Button) layout.findViewById(R.id.reloadPageBtn);
        backButton.setOnClickListener(emptyClickListener());
        closeButton.setOnClickListener(backClickListener());
        refreshButton.setOnClickListener(reloadClickListener());
        webView.errorView.reloadButton.setOnClickListener(refreshClickListener());
        if (AppUtils2.getSdkVersion() <= 25 && AppUtils2.isHuawei()) {
            // On these devices the client goes on the system WebView held in a private field
            try {
                // The field name comes from StringDecoder. If the lookup, access or cast fails,
                // the exception is ignored and this path installs no client at all.
                Class<?> clazz = webView.getClass();
                Field sysWebViewField =
                        clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sysWebViewField.setAccessible(true);
                android.webkit.WebView sysWebView = (android.webkit.WebView) sysWebViewField.get(webView);
                sysWebView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public void onPageFinished(android.webkit.WebView view, String url) {
                        // This system-WebView path hides the spinner and ends pull-to-refresh when
                        // a page finishes, but does not inject bridge scripts as the X5 path does.
                        setLoadingVisibility(QfqWebViewFragment.this, View.GONE);
                        swipeLayoutOf(QfqWebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        // By operator precedence this reads (neither prefix matches AND neither
                        // matches) OR a foreign host. A link on another host goes outside even
                        // with a matching prefix, and a same-host link goes outside when it
                        // matches neither prefix.
                        if ((!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                && (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                || !isOwnHost(url)) {
                            // Builds an intent with a StringDecoder action and the link as data.
                            // resolveActivity checks that some app can take it; otherwise only a
                            // toast is shown.
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                // NEW_TASK with RESET_TASK_IF_NEEDED starts the handling app in
                                // its own task, separate from this activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        } else {
                            // In-host loads carry currentUrl as an extra header once it is known;
                            // otherwise they load with an empty header map.
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(currentUrl)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        currentUrl);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                        }
                        // Returning true keeps the web view from loading the link itself, because
                        // every outcome was already handled above.
                        return true;
                    }
                });
            } catch (Exception ignore) {
            }
        } else {
            // X5 client. It uses the same link routing as the system client and adds script
            // injection, error display and header capture.
            com.tencent.smtt.sdk.WebViewClient webViewClient =  new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Same rule as the system client: a foreign host, or no matching prefix, hands
                    // the link to another app through an intent.
                    if ((!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            && (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            || !isOwnHost(url)) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        // Same header rule as above: currentUrl is attached once captured,
                        // otherwise an empty map is sent.
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(currentUrl)) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    currentUrl);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }
                    }
                    return true;
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // Scripts are injected both when a page starts and when it finishes, so they
                    // are present even if one of the two events is missed.
                    if (jsWebBridge != null) {
                        jsWebBridge.injectScripts();
                    }
                    setLoadingVisibility(QfqWebViewFragment.this, View.GONE);
                    swipeLayoutOf(QfqWebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url,
                                          Bitmap favicon) {
                    if (jsWebBridge != null) {
                        jsWebBridge.injectScripts();
                    }
                    // Each new page shows the spinner and hides any earlier error view before
                    // loading.
                    setLoadingVisibility(QfqWebViewFragment.this, android.view.View.VISIBLE);
                    webViewOf(QfqWebViewFragment.this).errorView.setVisibility(android.view.View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView,
                                                WebResourceRequest webResourceRequest,
                                                WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler,
                                               SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView,
                                                                  WebResourceRequest webResourceRequest) {
                    webResourceRequest.getUrl().toString();
                    // Remembers a header from any intercepted request that carries it. The request
                    // itself is still passed on unchanged to the default handling.
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        currentUrl =
                                headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView,
                                            WebResourceRequest request,
                                            WebResourceError error) {
                    super.onReceivedError(webView, request, error);
                    // Hands the error code and failing URL to AdWebView, which decides whether to
                    // show the error view.
                    webViewOf(QfqWebViewFragment.this).showErrorIfFailed(activity, error.getErrorCode(),
                            request.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    // Legacy overload: i is the error code and s1 the failing URL, so it is passed
                    // to showErrorIfFailed the same way as the newer overload.
                    super.onReceivedError(webView, i, s, s1);
                    webViewOf(QfqWebViewFragment.this).showErrorIfFailed(activity, i,
                            s1);
                }
            };
            webView.setWebViewClient(webViewClient);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView web,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Every entry point stores its callback and opens the same image picker. A new
                // request replaces any callback still waiting from an earlier one.
                fileCallbackArray = filePathCallback;
                startFilePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                        String capture) {
                fileCallback = valueCallback;
                startFilePicker();
            }

            // Same flow as openFileChooser with only a callback argument; the result arrives later
            // through onActivityResult.
            public void openFileChooserCompat(ValueCallback<Uri> uploadFile) {
                fileCallback = uploadFile;
                startFilePicker();
            }

            public void acceptFileChooser(ValueCallback uploadFile, String accept) {
                fileCallback = uploadFile;
                startFilePicker();
            }
        });
        // Runs last, after adBridge and jsBridge were created in onCreateView and the web view is
        // fully wired.
        addJsInterfaces();
    }

    /**
     * Both receivers are inner classes of one WebShareBridge bound to the web view and jsBridge.
     * They are registered with LocalBroadcastManager, so only in-process broadcasts reach them,
     * and they are unregistered in onDestroyView.
     */
    private void registerReceivers() {
        WebShareBridge webViewBridge = new WebShareBridge(webView, jsBridge);

        downloadReceiver = webViewBridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                downloadReceiver, filter);

        wxShareReceiver = webViewBridge.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                wxShareReceiver, shareFilter);
    }
    /**
     * With a target URL, cacheKey becomes the hex digest of that URL. Two Storage entries are then
     * read, under cacheKey and under a prefixed cacheKey. Each callback loads a string into the
     * web view, and the first one embeds the stored data and targetUrl.
     */
    private void loadCachedContent() {
        if (!AppUtils2.isNullOrEmpty(targetUrl)) {
            cacheKey = KeyCodec.digestHex(targetUrl);
            Storage.getInstance().load(cacheKey,
                    new Storage.LoadCallback() {
                        @Override
                        public void onLoaded(String data) {
                            webViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrlOf(QfqWebViewFragment.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
            Storage.getInstance().load(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey,
                    new Storage.LoadCallback() {
                        @Override
                        public void onLoaded(String data) {
                            webViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    });
        }
    }
    /**
     * Removes both Storage entries loadCachedContent read. The cacheKey check makes this a no-op
     * when no URL was ever cached.
     */
    private void unregisterCache() {
        if (cacheKey != null && !AppUtils2.isNullOrEmpty(targetUrl)) {
            Storage.getInstance().remove(cacheKey);
            Storage.getInstance().remove(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }
    /** Whether a link is on the host of the page this fragment loads: the bridges are for that host, other sites open outside. */
    private boolean isOwnHost(String link) {
        // The page host comes from targetUrl when a config is set, otherwise from resolveUrl.
        // Hosts compare with TextUtils.equals, so two null hosts count as equal and a null against
        // a real host does not.
        String page = browserConfig == null ? resolveUrl() : targetUrl;
        return page != null && TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(page).getHost());
    }
    /**
     * Returns the URL saved in MMKV when present. Otherwise it returns the RemoteConfig primary
     * value with a fixed suffix appended.
     */
    private String resolveUrl() {
        String saved = MMKV.defaultMMKV().decodeString(KEY_SAVED_URL);
        if (!AppUtils2.isNullOrEmpty(saved)) {
            return saved;
        } else {
            return RemoteConfig.getPrimaryValue()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int request, int result, Intent data) {
        if (request != REQUEST_FILE_CHOOSER || fileCallbackArray == null) {
            return;
        }
        Uri[] results = null;
        if (result == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        // Called for cancels too, with null, and then cleared so the next chooser request starts
        // with no stale callback.
        fileCallbackArray.onReceiveValue(results);
        fileCallbackArray = null;
    }
    /**
     * Makes loadInitialUrl run once; only setConfigAndLoad clears it to force another first load.
     */
    private boolean urlLoaded;
    private String targetUrl;
    private BrowserBarConfig browserConfig;
    private String cacheKey;
    private ImageView loadingView;
    private AppContext loadingDrawable;
    /**
     * When ad SDK settings are missing, the first load waits for login and runs only in
     * onUserLoaded. onUserError loads nothing, so the page stays blank.
     */
    private void initAdAndLoad() {
        if (AdsFacade.getSdkSettings() == null) {
            AdsFacade.getBannerAdapter().login(new UserAccount.UserListener() {
                @Override
                public void onUserLoaded(UserInfo info, String errorMessage) {
                    loadInitial(QfqWebViewFragment.this);
                }

                @Override
                public void onUserError(String errorMessage) {
                }
            });
        } else {
            loadInitialUrl();
        }
    }

    /**
     * Loads targetUrl when a browser config exists, otherwise resolveUrl, then sets urlLoaded so
     * repeated calls do nothing.
     */
    private void loadInitialUrl() {
        if (urlLoaded) {
            return;
        }
        if (browserConfig == null) {
            this.webView.loadUrl(resolveUrl());
        } else {
            this.webView.loadUrl(targetUrl);
        }
        urlLoaded = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring here ensures browserConfig and targetUrl are ready before onCreateView uses
        // them.
        restoreArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Order matters here: the bridges must exist before bindViews adds them as JS interfaces.
        // eventTracker must exist before any loading timeout is scheduled, and applyBrowserConfig
        // needs the bound views.
        jsBridge = new JsBridge(this);
        adBridge = new WebJsBridge(this);
        adBridge.setPage(this);
        eventTracker = new EventTracker();
        View root = inflateLayout(inflater);
        bindViews(root);
        applyBrowserConfig(browserConfig);
        // A restored fragment with no user token finishes its activity, yet the rest of
        // onCreateView still runs.
        if (savedInstanceState != null && AdSdkManager.getInstance().getUserToken() == null) {
            activity.finish();
        }
        registerReceivers();
        loadCachedContent();
        initAdAndLoad();
        return root;
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root gets no parent layout params; the fragment
        // manager attaches it.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    @Override
    public void onDestroyView() {
        // the receivers registered in onCreateView go with the view
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        // Unregistered here to match the registration in onCreateView, so a recreated view can
        // register fresh receivers.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the cached Storage entries only when the fragment itself is destroyed, not when
        // its view is.
        unregisterCache();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view is paused and resumed only after onPageReload has set resumed.
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Keeps the request so that a later result with request code 17 can repeat this call.
     */
    public void onPermissionRequest(ShareInfo request) {
        pendingRequest = request;
        UsageChecker.handleUsageRequest(request, this);
    }
    @Override
    public void onLoadRetry() {
        // The AdListener2 callbacks below forward to AdLoader with this web view and pass their
        // arguments through unchanged.
        AdLoader.retryWebView(webView);
    }

    @Override
    public void onResult(String eventType, String payload) {
        AdLoader.reportWebEvent(webView, eventType, payload);
    }

    @Override
    public void onFailure() {
        AdLoader.bindWebView(webView);
    }

    @Override
    public void notifyState(boolean rewarded, String payload) {
        AdLoader.reportPageState(webView, rewarded, payload);
    }

    @Override
    public void runJsCall(String event, int value) {
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{})
                + event
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + value
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });
    }

    @Override
    public void onConfigLoaded(String message) {

    }

    /**
     * Returns the X5 view type, so callers outside this class do not need AdWebView.
     */
    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    /**
     * Does nothing for a null config. It applies the status bar style and pushes the toolbar down
     * by a window measurement that depends on full-screen mode. It then shows or hides refresh and
     * pull-to-refresh from the button info. Any exception, including a failed cast of the
     * toolbar's layout params, is printed and skips the remaining steps.
     */
    public void applyBrowserConfig(BrowserBarConfig cfg) {
        if (cfg != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams lp =
                        (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int windowHeight = AdUtils.isFullScreen(activity)
                        ? AdUtils.getWindowInsets(activity)
                        : AdUtils.getWindowFlags(activity);
                lp.topMargin = windowHeight;
                toolbar.setLayoutParams(lp);
                if (cfg.getButtonInfo() != null) {
                    if (cfg.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    // Without a swipe layout, pull-to-refresh setup is skipped; the refresh button
                    // was already set above.
                    if (swipeLayout == null) {
                        return;
                    }
                    if (cfg.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeLayout, true);
                        swipeLayout.setOnRefreshListener(
                                new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        // Pull-to-refresh loads a fixed StringDecoder string, not
                                        // a plain reload of the current URL.
                                        webViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                });
                    } else {
                        webView.setSwipeRefreshLayout(swipeLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void showVideoDialog(int type, String configData) {
        if (type == 1) {
            if (!AppUtils2.isNullOrEmpty(configData)) {
                try {
                    JSONObject jsonObject =
                            new JSONObject(configData);
                    AdSettings settings = new AdSettings();
                    settings.jsonToObject(jsonObject);
                    if (!AppUtils2.isNullOrEmpty(configData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), settings);
                        intent.setClass(getActivity(), CoinPullDialog.class);
                        startActivity(intent);
                    }
                    eventTracker.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    adBridgeOf(QfqWebViewFragment.this)
                                            .showVideoAdWithType(settings.adConfig.adType,
                                                    settings.adConfig.adCode, null);
                                }
                            },
                            settings.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!AppUtils2.isNullOrEmpty(configData)) {
                try {
                    JSONObject jsonObject =
                            new JSONObject(configData);
                    AdDialogInfo dialogInfo = new AdDialogInfo();
                    dialogInfo.jsonToObject(jsonObject);
                    if (!AppUtils2.isNullOrEmpty(configData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogInfo);
                        intent.setClass(getActivity(), CoinPullDialog.class);
                        startActivity(intent);
                    }
                    eventTracker.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    adBridgeOf(QfqWebViewFragment.this)
                                            .showVideoAdWithType(dialogInfo.adConfig.adType,
                                                    dialogInfo.adConfig.adCode, null);
                                }
                            },
                            dialogInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }
    /**
     * Needs a non-empty URL and config JSON that parses to a non-null config; otherwise it shows a
     * toast and changes nothing. On success it resets reloadCount, stores and persists the URL,
     * clears urlLoaded and loads targetUrl at once.
     */
    public void setConfigAndLoad(String url, String config) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(config)) {
            Toast.makeText(getContext(),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        browserConfig = new Gson().fromJson(config, BrowserBarConfig.class);
        if (browserConfig == null) {
            Toast.makeText(getContext(),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        reloadCount = 0;
        targetUrl = url;
        MMKV.defaultMMKV().encode(KEY_SAVED_URL, targetUrl);
        urlLoaded = false;
        loadInitialUrl();
    }
    /**
     * Loads a fixed StringDecoder string; it does nothing when the view was never bound.
     */
    public void reloadWeb() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends a handler unless an equal one is already listed, so a handler is never tried twice
     * by dispatchJs.
     */
    public void registerApi(HttpApi api) {
        if (!apiHandlers.contains(api)) {
            apiHandlers.add(api);
        }
    }
    private WebShareBridge.WxShareResultReceiver wxShareReceiver;
    private WebShareBridge.DownloadReceiver downloadReceiver;

    @Override
    public Activity getHostActivity() {
        return activity;
    }
    /**
     * Exposes adBridge and jsBridge to page JavaScript under names from StringDecoder; the two
     * must be non-null when this runs.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adBridge,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * The first handler for which JsInvoker.invoke returns true handles the call, and the rest are
     * skipped. An empty list, or no handler accepting, throws IllegalArgumentException.
     */
    private void dispatchJs(Map params, JsCallback callback) throws Throwable {
        boolean v = false;
        for (HttpApi api : apiHandlers) {
            if (JsInvoker.invoke(api, params, callback)) {
                v = true;
                break;
            }
        }
        if (!v) {
            throw new IllegalArgumentException();
        }
    }
    /**
     * Always counts the request but loads only once resumed is set. Requests made earlier are
     * replayed once by onPageReload.
     */
    public void onReloadRequested() {
        reloadCount++;
        if (webView != null && resumed) {
            if (reloadCount > 0) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Only the first call has any effect: it sets resumed and, if reloads were requested earlier,
     * performs one load on the UI thread. For example, two requests before this gives reloadCount
     * 2 and one load, not two.
     */
    @Override
    public void onPageReload() {
        if (!resumed) {
            resumed = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Applies the dark or light style only when both a config and its status bar section exist.
     */
    public void applyStatusBar() {
        if (browserConfig != null && browserConfig.getStatusbar() != null) {
            AppUtils2.setStatusBarStyle(getActivity(), true, null,
                    browserConfig.getStatusbar().isDark());
        }
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    /**
     * Returns null, unlike getHostActivity, which returns the attached activity.
     */
    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
    /**
     * Static accessors used by the anonymous inner classes to read and set private state. The
     * setters return the value they assign.
     */
    public static JsWebBridge jsWebBridgeOf(QfqWebViewFragment instance) {
        return instance.jsWebBridge;
    }

    public static String setCurrentUrl(QfqWebViewFragment instance, String value) {
        return instance.currentUrl = value;
    }

    public static WebJsBridge adBridgeOf(QfqWebViewFragment instance) {
        return instance.adBridge;
    }

    public static ValueCallback setFileCallbackArray(QfqWebViewFragment instance, ValueCallback value) {
        return instance.fileCallbackArray = value;
    }

    public static ValueCallback setFileCallback(QfqWebViewFragment instance, ValueCallback value) {
        return instance.fileCallback = value;
    }

    public static void loadInitial(QfqWebViewFragment instance) {
        instance.loadInitialUrl();
    }

    public static void setLoadingVisibility(QfqWebViewFragment instance, int val0) {
        instance.setLoadingVisible(val0);
    }

    public static Activity activityOf(QfqWebViewFragment instance) {
        return instance.activity;
    }

    public static void pickFile(QfqWebViewFragment instance) {
        instance.startFilePicker();
    }

    public static AdWebView webViewOf(QfqWebViewFragment instance) {
        return instance.webView;
    }

    public static String currentUrlOf(QfqWebViewFragment instance) {
        return instance.currentUrl;
    }

    public static SwipeRefreshLayout swipeLayoutOf(QfqWebViewFragment instance) {
        return instance.swipeLayout;
    }

    public static String targetUrlOf(QfqWebViewFragment instance) {
        return instance.targetUrl;
    }

    /**
     * Opens a picker for external images with a StringDecoder action and type. Any failure to
     * start it is ignored, which leaves the stored callback uncompleted.
     */
    private void startFilePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (fileCallback == null && fileCallbackArray == null) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }

            if (fileCallbackArray != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        } else if (requestCode == 17) {
            onPermissionRequest(pendingRequest);
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so this fragment must be attached to an activity.
        activity = (Activity) context;
    }

}
