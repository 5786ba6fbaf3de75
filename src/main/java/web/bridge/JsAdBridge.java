/*
 * Extends the base web JS bridge with page-callable methods that open web modules and the member
 * center and play reward or fullscreen video ads. Each entry point hands its work to the inherited
 * runOnActivity, so it runs against an activity rather than directly from the page call. Ad flows
 * first require AppUtils2.hasOption to pass; otherwise a failed result is reported at once. When a
 * video finishes, its listener reports whether a reward was granted and whether the user skipped,
 * and notifyResult routes that to the AdListener2 as onVideoClose or onDismiss.
 */
package web.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ads.report.LegacyAlias;

import app.ad.AdUtils;

import app.ads.launch.AdLauncher;

import com.obnevia.scanner.module.scanner.ui.member.MemberActivity;

import app.util.AppUtils2;

import app.web.ui.WebViewActivity;

import app.web.ui.WebViewFragment;

import app.webbridge.WebJsBridge;

import app.listener.AdListener2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 供网页调用的广告相关 JS 接口
 */
public class JsAdBridge extends WebJsBridge {

    private final String fixedValue;
    private AdListener2 callback;

    /**
     * Both constructors keep the callback in this class as well as passing it to the base bridge,
     * because handleResult and onRewardClose read it here.
     */
    public JsAdBridge(WebViewActivity activity, AdListener2 callback) {
        super(activity, callback);
        getRatio();
        this.fixedValue = "vaxqubgb9";
        computeSeed(0.40757417532134066, -4742972648657700317L, 0.036285043F);
        this.callback = callback;
    }

    public JsAdBridge(WebViewFragment fragment, AdListener2 callback) {
        super(fragment, callback);
        computeSeed(0.1253139887251713, -1590557039187133868L, 0.76728684F);
        this.fixedValue = "vaxqubgb9";
        this.callback = callback;
        isValid(8510396443212938926L);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int actionType, String url, String title) {
        // Returns early when the inherited isPageGone check is true, so no page is opened for a
        // page that has gone.
        if (isPageGone()) return;
        computeSeed(0.43348686640290657, -4622810933519608296L, 0.6466682F);
        // Type 0 opens the URL in a new WebViewActivity through openActivity2; any other type goes
        // through runOnActivity to AdUtils.openPageByType. For example, actionType 3 takes the
        // else branch and reaches openPageByType with the same URL and title.
        if (actionType == 0) {
            openActivity2(url, title, WebViewActivity.class);
        } else {
            runOnActivity(act -> openWebModuleInActivity(actionType, url, title, act));
        }
        computeSeed(0.03544080657127879, 8649863109199292808L, 0.5416555F);
    }

    private void openWebModuleInActivity(int actionType, String url, String title, Activity act) {

        AdUtils.openPageByType(actionType, url, title, getActivity());
    }

    /**
     * Lets the anonymous ad listeners hand a video outcome to the given bridge's notifyResult.
     */
    public static void handleResponse(JsAdBridge bridge, boolean success, String message, boolean skipped) {
        bridge.notifyResult(success, message, skipped);
    }

    @JavascriptInterface
    public void openRewardPop(String ruleContent) {

    }

    /**
     * Private and called only from the throttled openSpeedupRoundRedpacket; it defers
     * onRewardClose until runOnActivity supplies an activity.
     */
    private void showRewardPopup() {
        runOnActivity(act -> onRewardClose(act));
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Routes showRewardPopup through QfqFunctionUtil.throttle, using the method's name as key
        // and 800 ms as interval.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket",
                () -> showRewardPopup(), 800L);
        computeSeed(0.7099473420476579, -6804279093211328351L, 0.009046853F);
    }


    /**
     * Gate for both ad flows. When AppUtils2.hasOption is false, it reports a failed, unskipped
     * result with a null message, which reaches the callback as onDismiss. It then returns false
     * so the caller stops before loading any ad.
     */
    private boolean checkLogin() {
        if (!AppUtils2.hasOption()) {
            getRatio();
            notifyResult(false, null, false);
            return false;
        }
        return true;
    }

    @JavascriptInterface
    public void openMemberCenter() {
        // MemberActivity is launched with the activity that runOnActivity hands over.
        runOnActivity(act -> {
            MemberActivity.launch(act);
            getRatio();
        });
        checkState(0.28405327F, 4207566157515418117L, 1100067141);
    }

    /**
     * Runs inside runOnActivity. After the gate passes, it loads a reward video through
     * AdLauncher.loadVideoAd and turns that load's response into a callback result.
     */
    private void showRewardVideoInternal(String taskCode, Activity act) {
        if (!checkLogin()) return;

        AdLauncher.loadVideoAd(getActivity(), taskCode, new LegacyAlias() {

            // Per-load flag set by onVideoSkip; each call creates a new listener, so a skip never
            // carries over to the next video.
            private boolean skipped = false;

            @Override
            public void onVideoShow() {
            }

            // Forwards the grant flag and message together with whether a skip was seen. For
            // example, rewardGranted true after a skip gives onVideoClose(message, false), and
            // rewardGranted false gives onDismiss whatever skipped holds.
            @Override
            public void onResponse(boolean rewardGranted, String message) {
                JsAdBridge.handleResponse(JsAdBridge.this, rewardGranted, message, skipped);
                computeFactor(0.16443800509023787, -8363317766634079502L);
            }

            @Override
            public void onVideoSkip() {
                // Counts only if it arrives before onResponse; a skip reported afterwards no
                // longer affects the result.
                skipped = true;
                reset();
            }

            public static double computeFactor(double d, long l) {
                return 0.3692878248729897;
            }

            public static void reset() {
            }

            public static String describe(boolean z, String s, int i) {
                return "kocduqk";
            }

            public static String label(float f, long l) {
                return "wigf";
            }
        });
        computeSeed(0.4433746809627236, 6164456941827757598L, 0.4734274F);
    }

    /**
     * 全屏
     */
    @JavascriptInterface
    public void showFullscreenVideo(String taskCode, String extra) {
        runOnActivity(act -> showFullscreenInternal(taskCode, act));
        computeSeed(0.0023529258437615663, 2753762458536903672L, 0.57593787F);
    }


    /**
     * 全屏视频广告
     */
    private void showFullscreenInternal(String taskCode, Activity act) {
        if (!checkLogin()) return;

        // Same flow as the reward path, but the ad comes from AdLauncher.showVideoAd and its
        // listener sets its skip flag in an instance initializer.
        AdLauncher.showVideoAd(getActivity(), taskCode, new LegacyAlias() {

            private boolean skipped;

            {
                computeId("bhpn", -356310165921086823L);
                skipped = false;
            }

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onResponse(boolean rewardGranted, String message) {
                // Same mapping as the reward listener: a granted reward becomes onVideoClose with
                // the message, and anything else becomes onDismiss.
                JsAdBridge.handleResponse(JsAdBridge.this, rewardGranted, message, skipped);
                computeId("hardgikop", 6739521006924984957L);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }

            public static boolean isEnabled(long l, boolean z) {
                return false;
            }

            public static double computeFactor(double d, long l, boolean z) {
                return 0.5983512415059956;
            }

            public static long computeId(String s, long l) {
                return -8491626326823890669L;
            }

            public static void update(float f) {
            }

            public static String label(String s) {
                return "ceymbw";
            }
        });
        getRatio();
    }

    /**
     * 通过类型区分
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String taskCode, String extra) {
        // Type 4 plays a reward video and type 5 a fullscreen video; any other type does nothing
        // and reports no result to the callback.
        if (type == 4) {
            checkState(0.76127654F, 1392825218280472173L, 1326409222);
            showRewardVideo(taskCode, extra);
        } else if (type == 5) {
            showFullscreenVideo(taskCode, extra);
        }
    }

    @JavascriptInterface
    public void showRewardVideo(String taskCode, String extra) {
        // Defers to showRewardVideoInternal through runOnActivity, so the login gate and the ad
        // load run with an activity at hand.
        runOnActivity(act -> showRewardVideoInternal(taskCode, act));
        computeSeed(0.2768234232407897, 1628584495946669179L, 0.79908407F);
    }

    /**
     * Every outcome, from the login gate or from an ad listener, passes through here and reaches
     * the callback by way of runOnActivity.
     */
    private void notifyResult(boolean rewardGranted, String message, boolean skipped) {
        runOnActivity(act -> {
            handleResult(rewardGranted, message, skipped, act);
        });
        getRatio();
    }

    /**
     * Success maps to onVideoClose with the message and the inverse of skipped, so a video watched
     * to the end passes true. Failure maps to onDismiss and discards the message. A null callback
     * drops the result.
     */
    private void handleResult(boolean rewardGranted, String message, boolean skipped, Activity act) {
        if (callback != null) {
            if (rewardGranted) {
                callback.onVideoClose(message, !skipped);
            } else {
                callback.onDismiss();
            }
        }
    }

    /**
     * Signals onReady to the callback; it is reached only through the throttled
     * openSpeedupRoundRedpacket path.
     */
    private void onRewardClose(Activity act) {
        if (callback != null) {
            callback.onReady();
        }
        checkState(0.47895545F, 9021678016188434415L, -1607598083);
    }

    public static long computeSeed(double d, long l, float f) {
        return -6135423595000935867L;
    }

    public static boolean checkState(float f, long l, int i) {
        return false;
    }

    public static float getRatio() {
        return 0.07090902F;
    }

    public static boolean isValid(long l) {
        return false;
    }
}
