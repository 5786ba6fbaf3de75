/*
 * Exposes native operations to JavaScript running in a WebView through @JavascriptInterface
 * methods: reading device and analytics identifiers, encrypting parameters, opening pages and
 * dialogs, showing loading and toast overlays, stopping pull-to-refresh, installing an APK,
 * tracking events and requesting ads. The bridge holds its host listener, and optionally a web
 * fragment, only through weak references, and reaches the host Activity through that listener.
 * Video ad requests move onto the UI thread and then try one fallback ad before reporting back
 * through the listener's onResult or onFailure. Static "...Of" helpers let the anonymous callback
 * classes reach the bridge's private members.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import ad.config.model.AdReport;
import ad.config.model.AdSlotConfig;
import app.ad.model.AdInfo;
import app.ads.sdk.core.browser.WebPageActivity;
import app.ads.captcha.CaptchaActivity;
import app.ads.captcha.RewardAdActivity;
import app.ads.pagead.RewardPopWindowActivity;
import app.client.core.lib.ui.fragment.QfqWebViewFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdsFacade;
import ads.FullscreenVideoAd;
import ads.InterstitialAd;
import ads.RewardVideoLoader;

import app.ad.AdUtils;
import app.ad.SensorsTracker;

import listener.AdListener2;

import codec.StringDecoder;

import callback.ResultCallback;

import app.loading.BaseOverlay;
import app.loading.ProgressLoader;
import app.loading.TipManager;

import app.ads7.AdSdkManager;

import app.util.AesStringCipher;
import app.util.AppRouter;
import app.util.AppUtils2;
import app.util.ToastUtil;

public class WebJsBridge {
    /**
     * Weak reference to the host listener, set once in the constructor; most bridge methods reach
     * the host Activity and report results through it, so the bridge does not keep the host alive
     * on its own.
     */
    private WeakReference<AdListener2> callbackRef;
    /**
     * Set only by setPage; it is read only by stopPullToRefresh, since getPage inspects
     * callbackRef instead.
     */
    private WeakReference<QfqWebViewFragment> pageRef;

    public WebJsBridge(AdListener2 callback) {
        callbackRef = new WeakReference<>(callback);
    }

    /**
     * Hands the device id from AdUtils straight to the page.
     */
    @JavascriptInterface
    public static String getConfig() {
        return AdUtils.getDeviceId();
    }

    /**
     * Encrypts the page's parameter string with the primary key; formatParams2 is the same call
     * with the fallback key, and the page chooses which one to use.
     */
    @JavascriptInterface
    public String formatParams(String params) {
        return AesStringCipher.encryptWithPrimaryKey(params);
    }

    @JavascriptInterface
    public String formatParams2(String params) {
        return AesStringCipher.encryptWithFallbackKey(params);
    }

    /**
     * Returns the listener itself when it is a QfqWebViewFragment, and null otherwise; pageRef is
     * not consulted here.
     */
    private QfqWebViewFragment getPage() {
        if (callbackRef != null && callbackRef.get() instanceof QfqWebViewFragment) {
            return (QfqWebViewFragment) callbackRef.get();
        }
        return null;
    }

    /**
     * The host Activity comes from the listener's getHostActivity; null is returned only when no
     * reference was ever set.
     */
    private Activity getActivity2() {
        if (callbackRef != null) {
            return callbackRef.get().getHostActivity();
        } else {
            return null;
        }
    }

    /**
     * Forwards a success flag and message to the listener's notifyState, but only while the
     * listener is still reachable; the captcha result arrives here.
     */
    private void notifyCallback(final boolean success, final String message) {
        if (callbackRef != null) {
            AdListener2 callback = callbackRef.get();
            if (callback != null) {
                callback.notifyState(success, message);
            }
        }
    }

    /**
     * 显示视频广告
     *
     * @param adViewType 广告类型 4.全屏视频 5.激励视频
     * @param adCode     广告代码
     */
    @JavascriptInterface
    public void showVideoAdWithType(final int adViewType, final String adCode, final String adParams) {
        // When AppUtils2.hasOption() is false, no ad is requested and the listener receives
        // onResult(null, null), so the page still gets an answer.
        if (AppUtils2.hasOption()) {
            runVideoAdOnUi(adViewType, adCode, adParams);
        } else if (callbackRef != null) {
            callbackRef.get().onResult(null, null);
        }
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Returns the analytics SDK's distinct id so that page-side events can be tied to the same
        // user.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * 是否ft
     *
     * @return 是否ft 1是 0不是
     */
    @JavascriptInterface
    public int getFt() {
        // Converts the boolean to 1 or 0 so JavaScript gets a plain number; getAft below does the
        // same for the other flag.
        return AdSdkManager.getInstance().isFtValid() ? 1 : 0;
    }

    /**
     * 是否aft
     *
     * @return 是否aft 1是 0不是
     */
    @JavascriptInterface
    public int getAft() {
        return AdSdkManager.getInstance().isAftValid() ? 1 : 0;
    }

    /**
     * 隐藏loading
     */
    @JavascriptInterface
    public void hideLoading() {
        // Hides the tip overlay shown by showLoading on the host Activity.
        TipManager.getInstance().hideTip(getActivity2());
    }

    /**
     * 获取是否展示广告弹窗
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AppRouter.isAdPopConfirmed();
    }

    /**
     * 通用跳转
     */
    @JavascriptInterface
    public void openWebModuleWithType(int modelId, String url) {
        // This overload passes null URL parameters; the next one forwards the page's urlParams.
        AdUtils.openPageByType(modelId, url, null, getActivity2());
    }

    /**
     * 通用跳转，带参
     */
    @JavascriptInterface
    public void openWebModuleWithType(int modelId, String url, String urlParams) {
        AdUtils.openPageByType(modelId, url, urlParams, getActivity2());
    }

    /**
     * 通用跳转
     */
    @JavascriptInterface
    public void openDialogWithType(int modelId, String url, String urlParams) {
        // AppRouter.dispatchRoute takes the Activity before urlParams, which is a different
        // argument order from AdUtils.openPageByType.
        AppRouter.dispatchRoute(modelId, url, getActivity2(), urlParams);
    }

    /**
     * 插页广告
     */
    @JavascriptInterface
    public void openInteractionDialog(final String adCode, final int interactionType, final String p) {
        // Defaults: empty ids and needfix true. If p is empty or is not valid JSON, the request
        // goes to RewardAdActivity with empty action and task ids.
        String actionId = "";
        String taskId = "";
        boolean needfix = true;

        if (!AppUtils2.isNullOrEmpty(p)) {
            try {
                // Only the JSONObject constructor can throw here, because the opt getters return
                // defaults for missing keys; on a parse error all three defaults stay unchanged.
                JSONObject jsonObject = new JSONObject(p);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                needfix = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // With needfix true, RewardAdActivity is started and given the interaction type, ad code,
        // action id and task id as extras; with false, the interstitial is built in place.
        if (needfix) {
            final Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity2(), RewardAdActivity.class);
            getActivity2().startActivity(intent);
        } else {
            // Bridge methods are called on a WebView background thread, so ad creation is posted
            // to the UI thread.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                            .adCode(adCode).interactionType(interactionType)
                            .build();

                    // A null ad ends the request without telling the listener or the page.
                    InterstitialAd interstitialAd = AdsFacade.getNativeAdapter().createFullscreenAd(slotConfig, getActivityOf(WebJsBridge.this));

                    if (interstitialAd == null) {
                        return;
                    }

                    interstitialAd.setupInterstitial(new InterstitialAd.InterstitialAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            // On an error, the same slot config is tried once more as a fullscreen
                            // video ad; errors from that second attempt are ignored.
                            InterstitialAd interVideoAd = AdsFacade.getNativeAdapter().createFullscreenVideoAd(slotConfig, getActivityOf(WebJsBridge.this));
                            if (interVideoAd == null) {
                                return;
                            }

                            interVideoAd.setupInterstitial(new InterstitialAd.InterstitialAdListener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onError(int errorCode, String message) {
                                }
                            });
                        }
                    });
                }
            });
        }
    }


    /**
     * Static accessor used by the anonymous inner classes to reach the private getActivity2.
     */
    public static Activity getActivityOf(WebJsBridge webJsBridge) {
        return webJsBridge.getActivity2();
    }

    /**
     * Handles adViewType 4. It reads action and task ids from the JSON parameters, builds a slot
     * config and requests a reward video; if that fails it falls back to showInterstitialAd, and a
     * cached ad is reported through onResult.
     */
    private void loadFullScreenAd(String adCode, String adParams) {
        String actionId = "";
        String taskId = "";
        if (!AppUtils2.isNullOrEmpty(adParams)) {
            try {
                JSONObject jsonObject = new JSONObject(adParams);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Requests a 1080x1920 ad view, with the user id taken from AdSdkManager's model id.
        AdSlotConfig slotConfig = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        RewardVideoLoader rewardVideoAd = AdsFacade.getNativeAdapter().createRewardVideoAd(slotConfig, getActivityOf(WebJsBridge.this));
        if (rewardVideoAd == null) {
            // If no reward video can be created, the listener's onFailure is called right away and
            // no fallback is tried.
            if (callbackRef != null) {
                callbackRef.get().onFailure();
            }
            return;
        }

        rewardVideoAd.loadRewardVideoAd(new RewardVideoLoader.RewardVideoLoadListener() {
            // Holds the id from the most recent onAdShow; if caching is reported before any show,
            // onResult receives null as the second argument.
            public String shownAdId = null;

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            // Only onError starts the fallback; onAdFailed takes no action.
            @Override
            public void onAdFailed(int typeCode, String message) {

            }

            @Override
            public void onError(int code, String message) {
                // Retries with the same slot config through showInterstitialAd, which reports
                // onFailure if that attempt fails too.
                showInterstitialAdOf(WebJsBridge.this, slotConfig);
            }

            @Override
            public void onAdCached(String adId) {
                // Passes the cached ad id and the shown id, if any, back to the listener.
                if (getCallbackRefOf(WebJsBridge.this) != null) {
                    ((AdListener2) getCallbackRefOf(WebJsBridge.this).get()).onResult(adId, shownAdId);
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }

    /**
     * Handles adViewType 5. It uses the same parameter parsing and slot config as
     * loadFullScreenAd, but creates a FullscreenVideoAd and falls back to requestRewardAd on
     * error.
     */
    private void loadVideoAd(String adCode, String adParams) {
        String actionId = "";
        String taskId = "";
        if (!AppUtils2.isNullOrEmpty(adParams)) {
            try {
                JSONObject jsonObject = new JSONObject(adParams);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdSlotConfig slotConfig = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId()).actionId(actionId)
                .taskId(taskId)
                .build();
        FullscreenVideoAd fullScreenVideoAd = AdsFacade.getNativeAdapter().createInterstitialAd(slotConfig, getActivityOf(WebJsBridge.this));
        // Unlike the type 4 path, a null ad here returns without calling onFailure.
        if (fullScreenVideoAd == null) {
            return;
        }
        fullScreenVideoAd.showVideo(new FullscreenVideoAd.FullscreenVideoListener() {
            public String shownAdId = null;

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdLoaded(String adId) {
                if (getCallbackRefOf(WebJsBridge.this) != null) {
                    ((AdListener2) getCallbackRefOf(WebJsBridge.this).get()).onResult(adId, shownAdId);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The fallback reuses the same slot config, so ad code, size, user, action and
                // task stay the same.
                requestRewardAdOf(WebJsBridge.this, slotConfig);
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    /**
     * Returns the raw WeakReference, so callers cast get() to AdListener2 themselves.
     */
    public static WeakReference getCallbackRefOf(WebJsBridge webJsBridge) {
        return webJsBridge.callbackRef;
    }

    public static WeakReference getPageRefOf(WebJsBridge webJsBridge) {
        return webJsBridge.pageRef;
    }

    public static void requestRewardAdOf(WebJsBridge webJsBridge, AdSlotConfig slotConfig) {
        webJsBridge.requestRewardAd(slotConfig);
    }

    public static void showInterstitialAdOf(WebJsBridge webJsBridge, AdSlotConfig slotConfig) {
        webJsBridge.showInterstitialAd(slotConfig);
    }

    public static void loadVideoAdOf(WebJsBridge webJsBridge, String adCode, String adParams) {
        webJsBridge.loadVideoAd(adCode, adParams);
    }

    public static void loadFullScreenAdOf(WebJsBridge webJsBridge, String adCode, String adParams) {
        webJsBridge.loadFullScreenAd(adCode, adParams);
    }

    public static QfqWebViewFragment getPageOf(WebJsBridge webJsBridge) {
        return webJsBridge.getPage();
    }

    /**
     * Last fallback for type 5. It builds an ad through createInterstitialAdLegacy; a null ad or
     * an onError both end in onFailure, and no further fallback follows.
     */
    private void requestRewardAd(final AdSlotConfig slotConfig) {
        FullscreenVideoAd fullScreenVideoAd = AdsFacade.getNativeAdapter().createInterstitialAdLegacy(slotConfig, getActivityOf(WebJsBridge.this));

        if (fullScreenVideoAd == null) {
            if (callbackRef != null) {
                callbackRef.get().onFailure();
            }
            return;
        }
        fullScreenVideoAd.showVideo(new FullscreenVideoAd.FullscreenVideoListener() {
            public String shownAdId = null;

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdLoaded(String adId) {
                if (getCallbackRefOf(WebJsBridge.this) != null) {
                    ((AdListener2) getCallbackRefOf(WebJsBridge.this).get()).onResult(adId, shownAdId);
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String message) {
                if (getCallbackRefOf(WebJsBridge.this) != null) {
                    ((AdListener2) getCallbackRefOf(WebJsBridge.this).get()).onFailure();
                }
            }
        });
    }

    /**
     * Nothing happens when there is no host Activity. Only 4 and 5 are handled, and other values
     * are dropped without a callback. For example, 5 leads to loadVideoAd, whose onError leads to
     * requestRewardAd.
     */
    private void runVideoAdOnUi(final int adViewType, final String adCode, final String adParams) {
        if (getActivity2() != null) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adViewType == 4) {
                        loadFullScreenAdOf(WebJsBridge.this, adCode, adParams);
                    } else if (adViewType == 5) {
                        loadVideoAdOf(WebJsBridge.this, adCode, adParams);
                    }
                }
            });
        }
    }


    /**
     * Last fallback for type 4. Despite the method name it creates a reward video ad again,
     * through createRewardVideoAd, with the same config; a null ad or an onError ends in
     * onFailure.
     */
    private void showInterstitialAd(final AdSlotConfig slotConfig) {
        RewardVideoLoader rewardVideoAd = AdsFacade.getNativeAdapter().createRewardVideoAd(slotConfig, getActivityOf(WebJsBridge.this));
        if (rewardVideoAd == null) {
            if (callbackRef != null) {
                // The listener is told of failure at once, because this is already the fallback
                // attempt.
                callbackRef.get().onFailure();
            }
            return;
        }
        rewardVideoAd.loadRewardVideoAd(new RewardVideoLoader.RewardVideoLoadListener() {
            public String shownAdId = null;

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdFailed(int typeCode, String message) {

            }

            @Override
            public void onError(int code, String message) {
                if (getCallbackRefOf(WebJsBridge.this) != null) {
                    ((AdListener2) getCallbackRefOf(WebJsBridge.this).get()).onFailure();
                }
            }

            @Override
            public void onAdCached(String adId) {
                if (getCallbackRefOf(WebJsBridge.this) != null) {
                    ((AdListener2) getCallbackRefOf(WebJsBridge.this).get()).onResult(adId, shownAdId);
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }

    /**
     * 显示loading
     */
    @JavascriptInterface
    public void showLoading(String showTime, String msg) {
        // Shows the tip on the host Activity, passing showTime through as a string.
        TipManager.getInstance().showTip(getActivity2(), showTime);
    }

    /**
     * 上报调用后安装apk，并把结果码回传给页面的js回调
     */
    @JavascriptInterface
    public void reinstallApk(String exc_url, final String call, String bid) {
        // Reports the call first. bid is parsed as JSON for the ids, and apiType -1 makes
        // reportEvent send an empty return value.
        reportEvent(bid, StringDecoder.decode(new byte[]{}, new byte[]{}), exc_url, -1);
        // Uses the host Activity when it is a WebPageActivity, and otherwise the Activity of the
        // fragment found by getPage; isActivity records the choice so the callback targets the
        // matching WebView.
        final Activity activity = getActivity2() instanceof WebPageActivity ? getActivity2() : getPageOf(WebJsBridge.this).getActivity();
        final boolean isActivity = getActivity2() instanceof WebPageActivity;

        AppUtils2.installApk(activity, exc_url, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer position) {
                // The install result code is sent back by loading a URL built from decoded pieces
                // around the page-supplied callback name and the result code.
                if (isActivity) {
                    ((WebPageActivity) getActivityOf(WebJsBridge.this)).getWebViewInstance().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + call + StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    getPageOf(WebJsBridge.this).getWebViewInstance().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + call + StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * 打开弹窗页面
     */
    @JavascriptInterface
    public void openExpPopDialog(String callMethodName, String jsonStr) {
        // Builds an AdInfo from the JSON, tags it with callMethodName as fromUrl and passes it as
        // an extra to RewardPopWindowActivity; any failure, including malformed JSON, drops the
        // request silently.
        try {
            final JSONObject jsonObject = new JSONObject(jsonStr);
            AdInfo object = new AdInfo();
            object.jsonToObject(jsonObject);
            object.fromUrl = callMethodName;
            final Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
            intent.setClass(getActivity2(), RewardPopWindowActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * 主动调用
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        // Both branches can run: one clears the refresh indicator of a WebPageActivity host, the
        // other clears that of the fragment given to setPage, each on the UI thread.
        boolean isActivity = getActivity2() instanceof WebPageActivity;

        if (isActivity) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (((WebPageActivity) getActivity2()).getSwipeRefreshLayout() != null) {
                        ((WebPageActivity) getActivity2()).getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        // This branch depends on setPage having been called, because it reads pageRef rather than
        // getPage.
        if (pageRef != null && pageRef.get() instanceof QfqWebViewFragment) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (((QfqWebViewFragment) getPageRefOf(WebJsBridge.this).get()).getSwipeLayout() != null) {
                        ((QfqWebViewFragment) getPageRefOf(WebJsBridge.this).get()).getSwipeLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * @param type 1提示 2加载中 3加载成功
     * @param msg  内容
     */
    @JavascriptInterface
    public void showToastWithType(int type, String msg) {
        // Type 1 shows a toast. Types 2 and 3 attach a new ProgressLoader to the content view and
        // pass the type to showStatus. Any other value does nothing.
        switch (type) {
            case 1:
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null.
                ToastUtil.showToast(getActivity2(), msg + "");
                break;
            case 2:
                // android.R.id.content is the container that holds the Activity's layout, so the
                // overlay covers the page.
                ViewGroup decorView2 = (ViewGroup) getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                if (decorView2 == null) {
                    return;
                }
                final BaseOverlay baseView = new ProgressLoader();
                baseView.attachToGroup(decorView2);
                baseView.showStatus(type);
                break;
            case 3:
                ViewGroup decorView3 = (ViewGroup) getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                if (decorView3 == null) {
                    return;
                }
                final BaseOverlay success = new ProgressLoader();
                success.attachToGroup(decorView3);
                success.showStatus(type);
                break;
        }
    }

    /**
     * 显示验证码对话框
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        // The captcha result flag and message go to notifyCallback, which forwards them to the
        // listener's notifyState.
        CaptchaActivity.start(getActivity2(), (resultFlag, resultMsg) -> notifyCallback(resultFlag, resultMsg));
    }

    /**
     * 主动调用
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean webUrl) {
        // Passing true returns immediately; only false reloads.
        if (webUrl) {
            return;
        }
        // A WebPageActivity host reloads its own WebView, posted so that reload runs on the view's
        // thread.
        boolean isActivity2 = getActivity2() instanceof WebPageActivity;
        if (getActivity2() != null && isActivity2) {
            final WebPageActivity splash = (WebPageActivity) getActivity2();
            if (splash.getWebViewInstance() != null) {
                splash.getWebViewInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        splash.getWebViewInstance().reload();
                    }
                });
            }
        }

        // A fragment listener, found through getPage, reloads its WebView as well; both reloads
        // can happen in one call.
        if (getPage() != null && getPage().getWebViewInstance() != null) {
            getPage().getWebViewInstance().post(new Runnable() {
                @Override
                public void run() {
                    getPageOf(WebJsBridge.this).getWebViewInstance().reload();
                }
            });
        }
    }

    /**
     * 显示视频
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int webUrl, String config) {
        if (callbackRef != null) {
            // The page's number and config string go unchanged to the listener, which decides how
            // to show the video dialog.
            callbackRef.get().showVideoDialog(webUrl, config);
        }
    }

    @JavascriptInterface
    public void setupWebPageConfig(String douMap) {
        if (callbackRef != null) {
            // The page's config string is handed unchanged to the listener's onConfigLoaded.
            callbackRef.get().onConfigLoaded(douMap);
        }
    }

    /**
     * 插码
     */
    @JavascriptInterface
    public void track(final String domainHost, String urlToday) {
        // An empty properties string is replaced by a built-in default before parsing.
        if (TextUtils.isEmpty(urlToday)) {
            urlToday = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            // Events are tracked only while the flag checked by getFt is valid; any Throwable,
            // including a JSON parse error, is ignored.
            if (AdSdkManager.getInstance().isFtValid()) {
                SensorsTracker.trackEvent2(domainHost, new JSONObject(urlToday));
            }
        } catch (Throwable ignored) {
        }
    }


    @JavascriptInterface
    public void trackStrict(final String domainHost, JSONObject urlToday) {
        try {
            // Unlike track, there is no flag check here, and the properties arrive as a JSONObject
            // rather than a string.
            SensorsTracker.trackEvent2(domainHost, urlToday);
        } catch (Exception ignored) {
        }
    }


    @JavascriptInterface
    public void closeDialog(String json) {
        // Stores the page's JSON string through AppRouter.saveKey; no dialog is touched here.
        AppRouter.saveKey(json);
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Uses the window insets value when it is positive; otherwise it falls back to
        // getWindowFlags, so an inset of 0 means the fallback value is returned.
        if (AdUtils.getWindowInsets(getActivity2()) > 0) {
            return AdUtils.getWindowInsets(getActivity2());
        }
        return AdUtils.getWindowFlags(getActivity2());
    }

    @JavascriptInterface
    public void onQfqReady() {
        // When the page signals it is ready, the listener's onPageReload runs.
        if (callbackRef != null) {
            callbackRef.get().onPageReload();
        }
    }

    // 上报调用结果
    public void reportEvent(String callRes, String methodName, String apiKey, int apiType) {
        // Parses callRes and reads three string fields; optString returns an empty string for a
        // missing key, so each field is at worst empty.
        try {
            JSONObject jsonObject = new JSONObject(callRes);
            String encoderActionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String code = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The return value depends on apiType: a positive value gives one decoded string, 0
            // gives another, and a negative value gives an empty string, as with reinstallApk's
            // -1.
            AdReport.create().actionId(encoderActionId).taskId(taskId).code(code)
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(apiKey)
                    .returnValue(apiType >= 0 ? (apiType > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "").report();
        } catch (JSONException e) {
            // Parse failures and report failures are only printed, so the calling bridge method
            // continues.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called for the fragment branch of stopPullToRefresh to work; the fragment is held
     * weakly.
     */
    public void setPage(QfqWebViewFragment page) {
        pageRef = new WeakReference<>(page);
    }
}
