/*
 * Web fragment that adjusts the web view once the parent creates it and tracks whether the page is
 * visible to the user. Resume, pause and hidden changes go through updateVisible, which calls
 * onFragmentVisible only when the flag changes; that in turn calls onBecameVisible or
 * onBecameHidden. applyBarConfig ties pull-to-refresh to the web view's scroll position, and
 * registerJsInterfaces adds a JsBridge bound to the host activity and this fragment.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.platform.sdk.ui.fragment.web.WebViewFragment;
import app.ad.splash.view.AdWebView;
import ad.config.model.BrowserBarConfig;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.config2.AdConfig2;

import codec.StringDecoder;

import util.WebViewUtils;

import webbridge.JsBridge;

import app.account.login.AccountSdkManager;

/**
 * 通用的 Web 展示页面
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Starts false, so the first onResume reports the fragment as visible.
     */
    public boolean isFragmentVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //allow http resource
        AdConfig2 info = AccountSdkManager.getInstance().getAppInfo();
        // Defaults to true, so zoom is fixed at 100 percent when there is no app info, no extras,
        // or the key is absent.
        boolean fixTextZoom = true;
        if( null != info ) {
            if (info.getDebugMode()) {
                // Only in debug mode may HTTPS pages load HTTP resources.
                getWebView().getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            // 若未设置，则修改字体
            if( null != info.getExtras() ) {
                fixTextZoom = info.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        if (fixTextZoom) {
            getWebView().getSettings().setTextZoom(100);
        }
        // Shared WebView settings are applied after the zoom, for every configuration.
        WebViewUtils.apply(getWebView());
        return view;
    }

    /**
     * 可见性改变时调用
     * 生命周期回调(onResume\onPause)也会触发相同的行为
     *
     * @param isVisible 是否可见
     */
    public void onFragmentVisible(boolean isVisible) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisible
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Stored here as well, so a direct call keeps updateVisible's comparison in step.
        isFragmentVisible = isVisible;
        if (isVisible) { // 对用户可见了
            onBecameVisible();
        } else { // 对用户不可见了
            onBecameHidden();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden;
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void updateVisible(boolean isVisible) {
        // Example: onResume then onHiddenChanged(false) calls onFragmentVisible(true) once; the
        // second call finds no change and does nothing.
        if (isFragmentVisible != isVisible) {
            isFragmentVisible = isVisible;
            onFragmentVisible(isFragmentVisible);
        }
    }

    @Override
    public void applyBarConfig(BrowserBarConfig config) {
        super.applyBarConfig(config);
        // Pull-to-refresh counts as on when the config or its button info is missing; otherwise
        // hasPullToRefresh decides.
        boolean isThemeRefreshOpen = config != null && config.getButtonInfo() != null
                ? config.getButtonInfo().hasPullToRefresh() : true;
        if (getSwipeRefreshLayout() != null && isThemeRefreshOpen) {
            // If the page is already scrolled down, refresh is turned off at once so a downward
            // swipe scrolls the page.
            if (getWebView().canScrollVertically(-1)) {
                ((AdWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            // After each scroll, refresh is on only while the page is at its top (cannot scroll
            // up), and is changed only when isEnabled differs.
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (getWebView().canScrollVertically(-1)) {
                    if (getSwipeRefreshLayout().isEnabled()) {
                        ((AdWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
                    }
                } else {
                    if (!getSwipeRefreshLayout().isEnabled()) {
                        ((AdWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
                    }
                }
            });
        }
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double visibilityRatio(String label, float ratio) {
        return 0.15750178753863475;
    }

    public static double scrollRatio(boolean flag, long stamp, int code, String label) {
        return 0.5001225443108972;
    }

    public static int zoomCode(boolean flag, float ratio) {
        return -2043445918;
    }

    public static float scrollOffset(float offset, long stamp) {
        return 0.24119437F;
    }

    public static boolean isTracked(long stamp) {
        return true;
    }
}
