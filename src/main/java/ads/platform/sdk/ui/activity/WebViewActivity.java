package ads.platform.sdk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.omnimeasure.R;

import app.bridge.HttpApi;

/**
 * Host of an in-app H5 page: shows the page named by the starter in a web view, lets the page go back
 * through its own history, and registers the script interfaces (registerJsInterfaces, extended by the
 * app's web screens). The page sits in a container inside a vertical layout, so screens can add views
 * below it.
 */
public class WebViewActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private WebView webView;
    private ViewGroup bottomContainer;
    private HttpApi pageBridge;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_web_view);
        bottomContainer = findViewById(R.id.web_container);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        registerJsInterfaces();
        String url = pageUrl(getIntent().getExtras());
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * The page address: the url extra, else the "url" of the page settings a starter handed over
     * (WebHost.initWebView passes the settings JSON, which carries the url).
     */
    public static String pageUrl(@Nullable Bundle extras) {
        if (extras == null) {
            return null;
        }
        String url = extras.getString(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && ((String) value).trim().startsWith("{")) {
                try {
                    String inner = new org.json.JSONObject((String) value).optString("url");
                    if (!TextUtils.isEmpty(inner)) {
                        return inner;
                    }
                } catch (org.json.JSONException ignored) {
                }
            }
        }
        return null;
    }

    /** Puts the script interfaces on the page: the page bridge if set; screens add theirs. */
    public void registerJsInterfaces() {
        if (pageBridge != null) {
            webView.addJavascriptInterface(pageBridge, pageBridge.getClass().getSimpleName());
        }
    }

    /** Sets the page bridge (its methods are script-callable); registered again if the page is up. */
    public void setPageBridge(HttpApi bridge) {
        this.pageBridge = bridge;
        if (webView != null && bridge != null) {
            webView.addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
        }
    }

    /** Called when a reward video the page asked for is ready; screens may override. */
    public void onVideoAdReady() {
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    /** The container that holds the page, inside the vertical root layout. */
    public ViewGroup getBottomContainer() {
        return bottomContainer;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
