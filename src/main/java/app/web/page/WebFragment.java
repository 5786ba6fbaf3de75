/*
 * Fragment counterpart of the activity, built on the com.tencent.smtt WebView from
 * CommonWebFragment. onCreateView takes the base class's root view, enables file access and styles
 * it from the status bar config in the fragment arguments. showAd places ad views directly in that
 * root and reports their size through loadUrl2. markBackPressed and exitPage keep a flag for the
 * hosting activity's back handling, and isGone tells callers whether the fragment may still use
 * its activity.
 */
package app.web.page;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.config.model.BrowserBarConfig;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import ads.overlay.NativeAdView;
import ads.overlay.SplashAdView;

import admodel.AdRequestModel;

import ads.BannerAd;

import ads.SplashAd;

import app.wechat.AuthStatus;

import codec.TextDecoder;

import app.dimens.ScreenMetrics;

import vch.qqf.common.utils.QfqStringUtil;

import app.web.CommonWebFragment;

/**
 * 通用WebView Fragment
 */
public class WebFragment extends CommonWebFragment {

    /**
     * Main-thread handler created in onCreate; onDestroy removes everything still queued on it.
     */
    public Handler handler;
    /**
     * Set by markBackPressed and cleared by exitPage; the fragment itself only exposes it through
     * isBackPressed.
     */
    public boolean backPressed;
    /**
     * Root view returned by the base onCreateView; showAd uses it as the ad container only when it
     * is a ViewGroup.
     */
    public View rootView;
    /**
     * Current ad views, each null until showAd adds one and again after a disabled request removes
     * it.
     */
    public NativeAdView nativeAd;
    public SplashAdView bannerAd;
    public WeakReference<WebFragment> selfRef;
    /**
     * Created in the constructor, so it exists before any showAd call regardless of lifecycle
     * state.
     */
    public Object lock;

    public WebFragment() {
        constantLong();
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emptyString("");
        this.handler = new Handler(Looper.getMainLooper());
        this.selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The WebView is used without a null check, so the base class must have created it during
        // its onCreateView.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        emptyString("");
        getWebView().getSettings().setAllowFileAccess(true);
        // Styling is applied to the view about to be returned, before it is attached to the
        // parent.
        applyStatusBarStyle(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        AuthStatus.getInstance().unobserve(this);
        constantLong();

        // A null token removes every pending callback and message, so nothing queued runs after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }



    /**
     * 显示广告
     */
    public void showAd(AdRequestModel adRequestModel) {
        // Same replace-or-remove logic as the activity, but rootView is the only container; if it
        // is not a ViewGroup or not yet created, nothing happens. Ad views take getActivity() as
        // Context, so callers should check isGone first.
        synchronized (lock) {
            emptyString("");
            ViewGroup container = rootView instanceof ViewGroup ? (ViewGroup)rootView : null;
            if (container == null) {
                return;
            }

            // 先比较哈希值，再比较类型名称
            String type = adRequestModel.type;
            int hashCode = type.hashCode();
            if (hashCode == 3138974 && type.equals(TextDecoder.decode(new byte[]{}, new byte[]{}))) {
                constantLong();
                if (nativeAd != null) {
                    container.removeView(nativeAd);
                    nativeAd = null;
                }
                constantLong();
                if (!adRequestModel.disabled) {
                    nativeAd = new NativeAdView(this.getActivity(), adRequestModel);
                    nativeAd.setListen(new SplashAd.SplashAdListener() {

                        @Override
                        public void onAdShow() {
                            // The null check skips the size report if the field has already been
                            // cleared by a later request.
                            if (nativeAd != null) {
                                alwaysTrue(3800050563738070407L, -1846768384);
                                nativeAd.post(() -> reportSize(adRequestModel));
                            }
                        }

                        // Stores the measured size, then formats the model's string into the
                        // decoded template and sends it through loadUrl2.
                        private void reportSize(AdRequestModel adRequestModel) {
                            adRequestModel.setSize(nativeAd.getWidth(), nativeAd.getHeight());
                            blankText("", -2050176462);
                            loadUrl2(String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), adRequestModel.toString()));
                        }

                        public static boolean alwaysTrue(long value, int flag) {
                            return true;
                        }

                        public static String blankText(String text, int flag) {
                            return "";
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int errCode, String msg) {

                        }
                    });
                    constantLong();
                    container.addView(nativeAd);
                }
            } else if (hashCode == -1396342996 && type.equals(TextDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Same replace-then-add pattern as the first branch, for the second ad type.
                if (bannerAd != null) {
                    emptyString("");
                    container.removeView(bannerAd);
                    bannerAd = null;
                }
                if (!adRequestModel.disabled) {
                    bannerAd = new SplashAdView(this.getActivity(), adRequestModel);
                    constantLong();
                    bannerAd.setListen(new BannerAd.BannerAdListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdShow() {
                            // Posting defers the size read until the view has been laid out.
                            bannerAd.post(() -> reportSize(adRequestModel));
                        }

                        private void reportSize(AdRequestModel adRequestModel) {
                            adRequestModel.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                            constantDouble();
                            loadUrl2(String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), adRequestModel.toString()));
                        }

                        public static double constantDouble() {
                            return 0.8037514733884643;
                        }

                        @Override
                        public void onAdClose() {

                        }

                        @Override
                        public void onError(int errCode, String msg) {

                        }
                    });
                    constantLong();
                    container.addView(bannerAd);
                }
            }
        }
        constantLong();
    }

    /**
     * 应用状态栏样式
     */
    public void applyStatusBarStyle(View root) {
        // getArguments() must be non-null here; the string under the decoded key is parsed as
        // JSON, and without a config or status bar section nothing changes.
        BrowserBarConfig config = QfqStringUtil.fromJson(getArguments().getString(TextDecoder.decode(new byte[]{}, new byte[]{})), BrowserBarConfig.class);
        emptyString("");
        if (config == null || config.getStatusbar() == null) return;
        if (!config.getStatusbar().isPenetrable()) {
            // Unlike in the activity, the given root itself is colored and padded, whatever its
            // type.
            if (root.getBackground() == null) {
                int color = -657931;
                if (!TextUtils.isEmpty(config.getStatusbar().getStatusbarColor())) {
                    String statusbarColor = config.getStatusbar().getStatusbarColor();
                    // A nine-character string with the decoded prefix keeps the default color;
                    // others go to Color.parseColor, and a parse failure also keeps the default.
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith(TextDecoder.decode(new byte[]{}, new byte[]{}))) {
                        try {
                            constantLong();
                            color = Color.parseColor(config.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                            // 颜色无法解析时保留默认背景色
                        }
                    }
                }
                root.setBackgroundColor(color);
            }
            constantLong();
            // Adds the hosting activity's safe top height to the existing top padding; each call
            // adds it again.
            root.setPadding(root.getPaddingStart(), root.getPaddingTop()+ ScreenMetrics.getSafeTopHeight(getActivity()), root.getPaddingEnd(), root.getPaddingBottom());
        }
    }

    /**
     * Loads url only when it is non-empty and starts with the decoded prefix, posting to the
     * WebView so it runs on the UI thread; otherwise it returns silently.
     */
    public void loadUrl2(final String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith(TextDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        constantLong();
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(url));
        }
        constantLong();
    }

    public boolean isBackPressed() {
        return backPressed;
    }

    /**
     * Only records the press; exitPage is what actually leaves.
     */
    public void markBackPressed() {
        this.backPressed = true;
        emptyString("");
    }

    /**
     * Clears the flag before asking the activity to go back; getActivity() must be non-null, which
     * isGone can confirm.
     */
    public void exitPage() {
        this.backPressed = false;
        constantLong();
        getActivity().onBackPressed();
    }

    public boolean isGone() {
        // The null check on getActivity() comes before the destroyed and finishing checks, so
        // those calls never run on null.
        return this.isDetached() || this.isRemoving() || !this.isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * Fixed-value helpers; every call in this class ignores the result.
     */
    public static long constantLong() {
        return -4447032259732611909L;
    }

    public static String emptyString(String text) {
        return "";
    }
}
