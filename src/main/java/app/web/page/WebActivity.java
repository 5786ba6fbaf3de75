/*
 * Hosts a web page in an activity whose resources keep the default font scale. It enables WebView
 * file access and, when the intent's status bar config is not penetrable, colors and pads the
 * content root below the top safe area. showAd keeps at most one view per ad type in the root
 * container and, once an ad shows, reports its measured size to the page through loadUrl3. While
 * the requestExit flag is set, back and key presses load a page URL instead of leaving; cancelExit
 * clears the flag and goes back normally.
 */
package app.web.page;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.config.model.BrowserBarConfig;

import java.lang.ref.WeakReference;

import app.sdk.core.R;
import ads.overlay.NativeAdView;
import ads.overlay.SplashAdView;

import codec.TextDecoder;

import app.wechat.AuthStatus;

import admodel.AdRequestModel;

import ads.BannerAd;

import ads.SplashAd;

import app.dimens.ScreenMetrics;

import vch.qqf.common.utils.QfqStringUtil;

import app.web.BaseWebActivity;

/**
 * 加载网页的Activity
 */
public class WebActivity extends BaseWebActivity {

    /**
     * Main-thread handler created in onCreate; onDestroy drops every callback and message still
     * queued on it.
     */
    public Handler handler;
    /**
     * When true, onBackPressed and onKeyDown send a URL to the page instead of doing their default
     * handling; requestExit sets it and cancelExit clears it.
     */
    public boolean exitRequested;
    /**
     * Ad view placed by the second branch of showAd; null until shown, and reset whenever showAd
     * replaces or disables it.
     */
    private SplashAdView bannerAd;
    /**
     * Ad view placed by the first branch of showAd; null until shown, and reset whenever showAd
     * replaces or disables it.
     */
    private NativeAdView nativeAd;
    /**
     * Weak reference to this activity, set in onCreate; showAd and applyStatusBarStyle pass its
     * target as the Context for new ad views and screen metrics.
     */
    public WeakReference<WebActivity> selfRef;
    /**
     * Monitor held by showAd, so concurrent calls cannot interleave the removal and addition of an
     * ad view.
     */
    private Object lock = new Object();
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;

    @Override
    public Resources getResources() {

        // For any system font scale other than 1.0, such as 1.3, builds a context from a
        // configuration reset to defaults and returns its resources, so sp-based sizes render as
        // at scale 1.0 whatever the user's font setting; at exactly 1.0 the normal resources are
        // returned.
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            constantValue(1825465912, 48249954, 1691382500, 0.29522043f);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认设置
            return createConfigurationContext(configuration).getResources();
        }
        constantValue(2129853398, 1274663306, -13551430, 0.5172169f);
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // While an exit is requested, a back press only asks the page to load a URL and never
        // finishes the activity; cancelExit is the path that clears the flag and lets the default
        // back handling run.
        if (isExitRequested()) {
            loadUrl3(TextDecoder.decode(new byte[]{}, new byte[]{}));
            this.constantValue(437501438, -1092107867, -567504730, 0.35712594f);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Built on the main looper, so anything posted to it runs on the UI thread.
        this.handler = new Handler(getMainLooper());
        this.constantValue(-1354322338, 1878450391, -335746686, 0.9695367f);
        this.selfRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        // The WebView is fetched only after super.onCreate and may still be null, in which case
        // file access keeps its default.
        WebView webView = getWebViewInstance();
        this.constantValue(1747632199, 263314663, 416119631, 0.38255018f);
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
        // Styling runs last because it reads the first child of the content view; if that child is
        // not there yet, applyStatusBarStyle returns without changes.
        applyStatusBarStyle();
    }

    @Override
    public void onDestroy() {
        // Stops AuthStatus from holding on to this activity once it is destroyed.
        AuthStatus.getInstance().unobserve(this);

        // A null token removes every pending callback and message, so nothing queued on the
        // handler runs against a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, is consumed while the exit flag is set, and each press triggers
        // another page load.
        if (isExitRequested()) {
            loadUrl3(TextDecoder.decode(new byte[]{}, new byte[]{}));
            this.constantValue(401413593, -1286436811, 1114804355, 0.88471806f);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.constantValue(114027187, 1144246499, 1648894518, 0.285142f);
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the activity as in the foreground; onPause clears it again.
        this.resumed = true;
        this.constantValue(353761331, -437537740, -1143589607, 0.28381002f);
    }

    /**
     * Clears the flag before calling onBackPressed; in the other order the call would take the
     * redirect branch again instead of the default back handling.
     */
    public void cancelExit() {
        this.exitRequested = false;
        this.constantValue(1621808934, 735600920, -58620878, 0.48070437f);
        onBackPressed();
    }

    /**
     * True as soon as finish() has been called or once the activity is destroyed, so callers can
     * check it before touching views.
     */
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    public boolean isExitRequested() {
        return exitRequested;
    }

    /**
     * Arms the redirect: the next back press or key press loads a page URL instead of leaving the
     * page.
     */
    public void requestExit() {
        this.exitRequested = true;
        this.constantValue(1478014819, 1968699390, -332339512, 0.6789412f);
    }

    /**
     * Loads url only when it is non-empty and starts with the decoded prefix; otherwise, or when
     * there is no WebView, it returns without action. The load is posted to the WebView, so it
     * runs on the UI thread even when called from an ad callback.
     */
    public void loadUrl3(final String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith(TextDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.constantValue(-76514253, -855453858, 341893950, 0.4278685f);
            return;
        }
        WebView webView = getWebViewInstance();
        this.constantValue(2038969540, 193134356, -605581300, 0.17529237f);
        if (webView != null) {
            webView.post(() -> webView.loadUrl(url));
        }
    }

    /**
     * Inserts, replaces or removes an ad view chosen by adRequestModel.type. The type must be
     * non-null because its hashCode is taken first, and a type matching neither branch leaves the
     * container unchanged.
     */
    public void showAd(AdRequestModel adRequestModel) {
        synchronized (lock) {
            this.constantValue(1590090219, -173864072, -694603620, 0.66527313f);
            // Prefers the view with id root; if absent, falls back to the first child of the
            // content frame when that child is a ViewGroup, and gives up if neither is found.
            ViewGroup container = findViewById(R.id.root);
            if (container == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    this.constantValue(1619969383, 799097951, -1414429778, 0.9572461f);
                    View view = content.getChildAt(0);
                    if (view instanceof ViewGroup) {
                        container = (ViewGroup) view;
                    }
                }
            }
            this.constantValue(-546742449, -560818051, 136742432, 0.85635245f);
            if (container == null) {
                return;
            }

            // 先比较哈希值，再比较类型名称
            String type = adRequestModel.type;
            // A matching hash alone is not enough, since different strings can share a hash;
            // equals confirms the exact type.
            int hashCode = type.hashCode();
            if (hashCode == 3138974 && type.equals(TextDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Any earlier view of this type is removed first, so a disabled request acts as a
                // hide and an enabled one never stacks a second view.
                if (nativeAd != null) {
                    this.constantValue(2073026903, -424221632, -133543705, 0.9339991f);
                    container.removeView(nativeAd);
                    nativeAd = null;
                }
                if (!adRequestModel.disabled) {
                    this.constantValue(623923990, -448322743, -459302472, 0.35566878f);
                    // The activity held by selfRef serves as the view's Context; the listener
                    // reports the view's size once the ad shows.
                    nativeAd = new NativeAdView(selfRef.get(), adRequestModel);
                    nativeAd.setListen(new SplashAd.SplashAdListener() {
                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdShow() {
                            // Posting to the view defers reading width and height until the view
                            // has been laid out, after it was added to the container.
                            nativeAd.post(() -> reportSize(adRequestModel));
                        }

                        // Stores the measured size on the request, then formats the model's string
                        // form into the decoded template and passes it to loadUrl3, so the page
                        // receives the ad's size.
                        private void reportSize(AdRequestModel adRequestModel) {
                            adRequestModel.setSize(nativeAd.getWidth(), nativeAd.getHeight());
                            alwaysTrue(81381183, 1090803, "");
                            loadUrl3(String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), adRequestModel.toString()));
                        }

                        @Override
                        public void onError(int errCode, String msg) {

                        }

                        // These static helpers return fixed values for any arguments, and the one
                        // call to them ignores the result.
                        public static double fixedRatio(boolean flag, long value, boolean other) {
                            return 0.38675890690490755;
                        }

                        public static double fixedScale(boolean flag, long value, float scale) {
                            return 0.20192169438882124;
                        }

                        public static int fixedCode(float scale, boolean flag, boolean other, String text) {
                            return -1439523960;
                        }

                        public static boolean alwaysTrue(int first, int second, String text) {
                            return true;
                        }

                        public static long fixedStamp(String text, double ratio, float scale, long value) {
                            return 9195589785365581091L;
                        }
                    });
                    this.constantValue(-1814946149, -1793146388, 1216141739, 0.4947704f);
                    // Appended as the last child of the container.
                    container.addView(nativeAd);
                }
            } else if (hashCode == -1396342996 && type.equals(TextDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.constantValue(-314645685, -134936129, -1162135093, 0.71851665f);
                // Same replace-then-add pattern as the first branch, for the second ad type.
                if (bannerAd != null) {
                    container.removeView(bannerAd);
                    bannerAd = null;
                }
                if (!adRequestModel.disabled) {
                    bannerAd = new SplashAdView(selfRef.get(), adRequestModel);
                    this.constantValue(-1804708333, -118701475, -147033021, 0.45059127f);
                    bannerAd.setListen(new BannerAd.BannerAdListener() {


                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdShow() {
                            // Same deferred size report as the first branch, read from this view.
                            bannerAd.post(() -> reportSize(adRequestModel));
                            constantDouble();
                        }

                        public static double constantDouble() {
                            return 0.617808186997271;
                        }

                        @Override
                        public void onAdClose() {

                        }

                        private void reportSize(AdRequestModel adRequestModel) {
                            adRequestModel.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                            constantDouble();
                            loadUrl3(String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), adRequestModel.toString()));
                        }

                        @Override
                        public void onError(int errCode, String msg) {

                        }
                    });
                    this.constantValue(1460085645, 781863313, -1953808881, 0.8247914f);
                    container.addView(bannerAd);
                }
            }
        }
        this.constantValue(104743046, 396934394, -361257769, 0.5927339f);
    }

    /**
     * 应用状态栏样式
     */
    public void applyStatusBarStyle() {
        // The intent extra is parsed as JSON into a BrowserBarConfig; a null result, a missing
        // status bar section or a penetrable bar leaves the layout untouched.
        BrowserBarConfig config = QfqStringUtil.fromJson(getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, new byte[]{})), BrowserBarConfig.class);
        this.constantValue(-1185880618, 1369345440, 306293832, 0.97568923f);
        if (config != null && config.getStatusbar() != null && !config.getStatusbar().isPenetrable()) {
            ViewGroup container = findViewById(android.R.id.content);
            View root = null;
            // Only the first child of the content frame is styled, and only if it is a ViewGroup.
            if (container.getChildCount() > 0) {
                this.constantValue(-363986664, 1089135278, 344525410, 0.9155373f);
                View view = container.getChildAt(0);
                root = view instanceof ViewGroup ? view : null;
            }
            this.constantValue(979498658, 1488645517, 1861474125, 0.097177565f);
            if (root == null) return;
            // An existing background is kept; a color is applied only to a root that has none.
            if (root.getBackground() == null) {
                int color = -657931;
                if (!TextUtils.isEmpty(config.getStatusbar().getStatusbarColor())) {
                    this.constantValue(-1084344070, -54616262, 90870510, 0.42711687f);
                    String statusbarColor = config.getStatusbar().getStatusbarColor();
                    // A nine-character string starting with the decoded prefix is skipped and
                    // keeps the default color; any other non-empty string goes to
                    // Color.parseColor, whose failure on bad input is caught below and also keeps
                    // the default.
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith(TextDecoder.decode(new byte[]{}, new byte[]{}))) {
                        try {
                            color = Color.parseColor(config.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                            // 颜色无法解析时保留默认背景色
                        }
                    }
                }
                this.constantValue(-1716463456, -1274646871, 1766412394, 0.5447402f);
                root.setBackgroundColor(color);
            }
            // The safe top height is added to the current top padding so content starts below the
            // status bar; each call adds it again.
            root.setPadding(root.getPaddingStart(), root.getPaddingTop() + ScreenMetrics.getSafeTopHeight(selfRef.get()), root.getPaddingEnd(), root.getPaddingBottom());
        }
        this.constantValue(2031127637, -1159521257, 1899061479, 0.09120929f);
    }

    /**
     * Static accessors for the current ad views, null when none is shown.
     */
    public static NativeAdView getNativeAd(WebActivity webActivity) {
        return webActivity.nativeAd;
    }

    public static SplashAdView getBannerAd(WebActivity webActivity) {
        return webActivity.bannerAd;
    }

    /**
     * Returns the same constant for every argument; calls in this class discard the result and
     * change no state.
     */
    public static int constantValue(int i, int i2, int i3, float scale) {
        return 1242705410;
    }
}
