/*
 * Fragment counterpart of WebViewActivity. newInstance packs a module config's URL and its ext
 * data, as JSON, into the arguments bundle. onCreate installs a WebPageBridge for the host
 * activity, and registerJsInterfaces exposes a JsAdBridge under the same "DRQFQ" name. The bridge
 * differs from the activity version in four ways. Ad requests are only honoured inside
 * MainActivity. A close marks back as pressed. A retry exits the page. Video-close results are
 * sent straight to the AdWebView through loadPage.
 */
package app.web.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ad.splash.view.AdWebView;

import app.web.page.WebFragment;

import app.listener.AdListener2;

import admodel.AdRequestModel;

import web.bridge.JsAdBridge;
import web.bridge.WebPageBridge;

import annotations.NonNull3;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.main.module.ui.MainActivity;

public class WebViewFragment extends WebFragment {
    public static boolean checkPermission(long first, long second, double ratio, long third){return true;}
    public static double computeRatio(double ratio, float scale, long seed){return 0.7147249903668254;}
    public static long getSessionId(float scale, double ratio){return 839698607276549536L;}
    /**
     * config must be non-null because getUrl and getExt are called on it. The URL is stored under
     * "ext_webView_from_url". The page config is stored under "ext_webView_pageconfig" only when
     * toJson returns a non-empty string, so the fragment must cope with that key being absent.
     */
    public static WebViewFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        getSessionId(0.2291491f, 0.10160188778752577);
        bundle.putString("ext_webView_from_url", config.getUrl());

        String configString = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(configString)) {
            bundle.putString("ext_webView_pageconfig", configString);
        }

        WebViewFragment webViewFragment = new WebViewFragment();
        checkPermission(1231525790358502657L, -6792519476953259447L, 0.2956997939366174, 9160520711938924599L);
        // Arguments set through setArguments are kept by the framework when the fragment is
        // recreated, unlike constructor fields.
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermission(-5584402572644887500L, -1785898189285508413L, 0.4072557086706985, 2474987021565999617L);
        // The fragment is attached by onCreate, so getActivity supplies the bridge's host activity
        // here.
        setPageBridge(new WebPageBridge(getActivity()));
    }

    @Override
    public void registerJsInterfaces() {
        // The base interfaces are registered first; the ad bridge named "DRQFQ" is then added to
        // the same web view.
        super.registerJsInterfaces();
        computeRatio(0.40556863810610555, 0.0027756095f, -7208385558064185902L);
        getWebView().addJavascriptInterface(new JsAdBridge(this, new AdListener2() {

            @Override
            public void onRequest(final AdRequestModel model) {
                // instanceof is false for a null activity as well, so requests made while detached
                // or hosted by another activity are dropped without a response.
                if (getActivity() instanceof MainActivity) {
                    dispatchMessage(WebViewFragment.this, model);
                }
            }

            @Override
            public void onReady() {
                onVideoAdReady();
                computeWeight(-169966615, 2080613232, -1161339845);
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onClosed() {
                notifyPageClosed(WebViewFragment.this);
                computeWeight(-1515168361, -1011515989, -1312490556);
            }

            @Override
            public void onVideoClose(String placementId, boolean isComplete) {
                // The cast assumes the web view is an AdWebView; any other WebView type would
                // throw ClassCastException. For example, placementId "p1" with isComplete false
                // loads javascript:QFQ.onVideoAdClose("p1",false), and a null or empty id becomes
                // "".
                if (getWebView() != null) {
                    ((AdWebView) getWebView()).loadPage(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(placementId) ? "" : placementId, isComplete));
                }
            }

            @Override
            public void onRetry() {
                refreshPage(WebViewFragment.this);
                computeWeight(2029242612, 620862144, 1076615878);
            }

            @Override
            public void onLoad(String url) {
                // Load requests from the page go through loadUrl2.
                loadUrl2(url);
                computeWeight(-1062963892, 813733969, -917843224);
            }

            public static double computeWeight(int first, int second, int third) {
                return 0.5159675355407773;
            }
        }), "DRQFQ");
        checkPermission(-6539276068803622223L, -7430549151321471735L, 0.5384685962053694, -4272882792450376175L);
    }

    /**
     * Only calls markBackPressed on the fragment.
     */
    public static void notifyPageClosed(WebViewFragment fragment) {
        fragment.markBackPressed();
    }

    public static void dispatchMessage(WebViewFragment fragment, AdRequestModel model) {
        fragment.showAd(model);
    }

    /**
     * Despite the name, this calls exitPage, so a retry from the page leaves it.
     */
    public static void refreshPage(WebViewFragment fragment) {
        fragment.exitPage();
    }
}
