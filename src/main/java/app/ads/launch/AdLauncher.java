/*
 * Wraps a native ad facade so screens can show banner, feed, reward-video, fullscreen,
 * interstitial, splash, content-web and dialog-style ads through static calls. Most entry points
 * build an AdSlotConfig from the slot code, asked-for size and device token, ask AdsFacade's
 * native adapter for a matching ad object, and report a null result to the caller at once.
 * Otherwise they attach a listener that maps the ad's events onto the caller's callback. Several
 * paths retry themselves on error while the AdConfig2 reports itself cacheable. Lifecycle
 * observers on ComponentActivity release ad objects on ON_DESTROY. Dialog ads share three static
 * maps that tie reusable dialog objects and pending callbacks to activity classes and content.
 */
package app.ads.launch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.config.model.AdSlotConfig;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.util.AppUtils2;

import app.codec.StringDecoder;

import ads.report.AdCallbackBase;
import ads.report.AdListenerAdapter;
import ads.report.AdConfig2;
import ads.report.ReportPayload;
import ads.report.MessageCallback;
import ads.report.VideoShowListener;
import ads.report.VideoShowCallback;
import ads.report.AdCallbackAdapter;
import ads.report.AdEventAdapter;
import ads.report.AdListener2;
import ads.report.FeedAdBinder;
import ads.report.VideoCallback;

import app.util6.ScreenHelper;

import user.UserCenterViewModel;

import ads.AdsFacade;
import ads.BannerAd;
import ads.RewardVideoLoader;
import ads.DialogAd;
import ads.DialogController;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.FullscreenVideoAd;
import ads.DrawAd;
import ads.SplashAd;
import ads.FeedAd;

import ads.core.ServiceManager;

import app.ad.AdUtils;
import app.ads.captcha.RewardAdActivity;
import app.ads3.RewardAdLoader;
import app.ads3.VerificationHelper;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds only static state and static methods, so all callers share the same caches.
 */
public class AdLauncher {

    private static final String tag = "";
    /**
     * Reusable dialog objects keyed by activity class name followed by slot code; filled and
     * emptied only by showPreloadedAd and its destroy observer.
     */
    private static Map<String, DialogAd> controllerCache = new HashMap<>();
    /**
     * Pending dialog callbacks keyed by slot code followed by the content's hash code; each entry
     * is removed after its first result or close, so a callback fires at most once.
     */
    private static Map<String, MessageCallback> callbackCache = new HashMap<>();
    /**
     * Activity class names that already have a destroy observer in showPreloadedAd; the value is
     * unused and only the key matters.
     */
    private static Map<String, String> activityKeys = new HashMap<>();


    
    /**
     * Shows a banner that spans the screen width, with height 0 passed as the accepted height, and
     * ties its destruction to the activity's lifecycle.
     */
    public static void showBannerAd(Activity activity, String adCode, ViewGroup container, BannerAd.BannerAdListener listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode);
        AdSlotConfig adRequest2 = builder.adViewAcceptedSize(ScreenHelper.getScreenWidth(activity), 0)
                .userId(AdUtils.getDeviceToken())
                .build();
        final BannerAd bannerAd = AdsFacade.getNativeAdapter().createFeedAd(adRequest2, activity);
        // When the adapter cannot create an ad, the listener gets error code 404 and nothing else
        // happens, so no lifecycle observer is added.
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        bannerAd.loadBanner(container, listener);
        //activity - ah - onDestroy - bannerAd.destroy
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Only ON_DESTROY matters; the observer removes itself before destroying the
                    // banner so it never runs twice for one activity.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * Shows a fullscreen video for adConfig's slot and reports through callback: onResponse(true,
     * code) when loaded, onVideoShow on display, onVideoSkip on skip, and onResponse(false, null)
     * on any failure.
     */
    public static void showRewardVideo(Activity activity, final AdConfig2 adConfig, final VideoCallback callback) {
        // A null activity or config fails fast with onResponse(false, null), since the request
        // needs both.
        if (activity == null || adConfig == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final String adCode = adConfig.getSlotId();
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        // Asks for a 1080 by 1920 slot; the orientation flag comes from adConfig.isVertical().
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        AdSlotConfig adRequest2 = builder.userId(AdUtils.getDeviceToken())
                .orientation(adConfig.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL).build();
        FullscreenVideoAd fullscreenVideoAd;
        // isConfigured picks between the two creation paths of the adapter; both take the same
        // request.
        if (adConfig.isConfigured()) {
            fullscreenVideoAd = AdsFacade.getNativeAdapter().createInterstitialAd(adRequest2, activity);
        } else {
            fullscreenVideoAd = AdsFacade.getNativeAdapter().createInterstitialAdLegacy(adRequest2, activity);
        }
        if (fullscreenVideoAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Loading and showing are one call here, so onAdLoaded below is the success signal for the
        // caller.
        fullscreenVideoAd.showVideo(new AdEventAdapter() {
            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (callback != null) {
                    // VideoShowCallback is checked first, so a callback that implements both
                    // interfaces gets only the no-argument onVideoShow.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow(adCode);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String info) {
                super.onError(code, info);
                // A cacheable config is reset and the whole method runs again with the same
                // callback, so the caller sees only the outcome of the retry and no failure from
                // this attempt.
                if (adConfig.isCacheable()) {
                    adConfig.reset();
                    showRewardVideo(activity, adConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Success is reported with the slot code passed back by the ad, not the one read from
            // adConfig.
            @Override
            public void onAdLoaded(String adCode) {
                super.onAdLoaded(adCode);
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }
        });
    }

    /**
     * Returns the live static map, not a copy, so changes made by callers affect showPreloadedAd's
     * observer bookkeeping.
     */
    public static Map getActivityKeys() {
        return activityKeys;
    }
    
    /**
     * Passes the payload's mode as the dialog flag and its string form as the dialog content;
     * payload must be non-null.
     */
    public static void showCachedInterstitial(final Activity activity, final String adCode, final ReportPayload payload, final MessageCallback callback) {
        showPreloadedAd(activity, adCode, payload.getMode(), payload.toString(), callback);
    }

    /**
     * Builds a JSON description of the dialog and hands it to a new RewardAdLoader. adType 1 adds
     * a button block built from targetUrl, time and btnTitle; adType 2 adds adTitle and adResult;
     * other values add neither.
     */
    private static void showDialogAd(final Activity activity, int adType, int flag, final String adCode, final String targetUrl, int time,
                                     final String btnTitle, final String adTitle, final String adResult, final VideoCallback callback) {
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The ad block always carries the fixed value 3, the flag and the slot code; the user
        // block is added last for every type.
        final JsonObject jsonObject = new JsonObject();
        final JsonObject adJO = new JsonObject();
        adJO.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        adJO.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        adJO.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        jsonObject.add(StringDecoder.decode(new byte[]{}, new byte[]{}), adJO);
        if (adType == 1) {
            JsonObject buttonActJO = new JsonObject();
            buttonActJO.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl);
            buttonActJO.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
            buttonActJO.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), btnTitle);
            jsonObject.add(StringDecoder.decode(new byte[]{}, new byte[]{}), buttonActJO);
        }
        if (adType == 2) {
            jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adTitle);
            jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adResult);
        }
        JsonObject userInfoJO = new JsonObject();
        final int coin2 = UserCenterViewModel.getInstance().getCoin();
        // The coin count goes in twice, as an integer and divided by 10000; for example 25000
        // coins gives 25000 and 2.5f, formatted with the English locale so the decimal separator
        // stays a point.
        userInfoJO.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), coin2, coin2 / 10000.0f));
        jsonObject.add(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfoJO);
        // A new controller is made per call and captured by the listener so each dialog dismisses
        // its own instance.
        final DialogController controller = new RewardAdLoader();
        controller.showDialogWithCallback(activity, adType, jsonObject.toString(), new DialogController.DialogControllerListener() {
            @Override
            public void onDialogResult(String message) {
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The dialog is dismissed before the caller is told, so a callback that opens
                // another dialog does not meet this one still shown.
                controller.dismiss();
                // A result message from the dialog is reported as false with no code.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                controller.dismiss();
                // Closing the dialog is the one path that reports true.
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
    }

    /**
     * Returns the live pending-callback map, not a copy.
     */
    public static Map getCallbacks() {
        return callbackCache;
    }

    /**
     * Lets the caller choose click behaviour; width and height 0 select the default sizes in
     * renderFeedAd.
     */
    public static void loadFeedAd(Activity activity, int adType, ViewGroup container, boolean pauseOnClick, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        renderFeedAd(activity, adType, container, pauseOnClick, 0, 0, adCode, callback);
    }

    /**
     * Wraps a bare slot code in a new AdConfig2 and takes the reward-video load path.
     */
    public static void loadVideoAd(Activity activity, String adCode, final VideoCallback callback) {
        AdConfig2 config = new AdConfig2().setSlotId(adCode);
        loadRewardVideo(activity, config, callback);
    }

    public static Map getControllers() {
        return controllerCache;
    }

    /**
     * Always clears the container on click because it passes pauseOnClick as true.
     */
    public static void loadFeedAdWithSize(Activity activity, int adType, ViewGroup container, int width, int height, String adCode
            , final QfqAdLoader.QfqFeedCallback callback) {
        renderFeedAd(activity, adType, container, true, width, height, adCode, callback);
    }

    /**
     * Both sizes 0, so renderFeedAd derives width from the screen and height as half the width.
     */
    public static void loadFeedAdSimple(Activity activity, int adType, ViewGroup container, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(activity, adType, container, 0, 0, adCode, callback);
    }

    /**
     * Type 5 takes the fullscreen video path of showRewardVideo; every other type goes to
     * loadRewardVideo. config must be non-null because getAdType is read before any check.
     */
    public static void showAdByType(Activity activity, AdConfig2 config, final VideoCallback callback) {
        if (config.getAdType() == 5) {
            showRewardVideo(activity, config, callback);
        } else {
            loadRewardVideo(activity, config, callback);
        }
    }

    /**
     * Shows a dialog ad with adContent. With a non-empty adCode the dialog object is cached per
     * activity class and slot and cleaned up when that activity is destroyed; with an empty or
     * null adCode a fresh object is used and dismissed on close. adContent must be non-null
     * because its hash code forms the callback key.
     */
    public static void showPreloadedAd(final Activity activity, final String adCode, final int flag, final String adContent
            , final MessageCallback callback) {
        DialogAd dialogAd = null;
        // The empty check comes first so activity is only dereferenced when a slot code is
        // present.
        if (!TextUtils.isEmpty(adCode) && controllerCache.containsKey(activity.getClass().getName() + adCode)) {
            dialogAd = controllerCache.get(activity.getClass().getName() + adCode);
        } else {
            // A miss, or an empty code, yields a new VerificationHelper; it is cached below only
            // when the code is non-empty.
            dialogAd = new VerificationHelper();
        }
        final DialogAd dialogAdRef = dialogAd;
        if (!TextUtils.isEmpty(adCode)) {
            final String className = activity.getClass().getName();
            String controllerKey = className + adCode;
            if (!controllerCache.containsKey(controllerKey)) {
                controllerCache.put(controllerKey, dialogAd);
            }
            //activity - ah - onDestroy - controller.disappear
            if (!activityKeys.containsKey(className) && activity instanceof ComponentActivity) {
                // Registers at most one destroy observer per activity class; a second instance of
                // the same class registers none until the first is destroyed and removes the name.
                activityKeys.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            activityKeys.remove(className);
                            // The iterator's own remove is used because removing through the map
                            // while looping would break the iteration.
                            Iterator<Map.Entry<String, DialogAd>> iterator = controllerCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogAd> next = iterator.next();
                                // Prefix match on the class name, so every cached dialog created
                                // from this class, for any slot, is dismissed and dropped.
                                if (next.getKey().startsWith(className)) {
                                    next.getValue().dismissDialog();
                                    iterator.remove();
                                }
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + controllerCache.size();
                        }
                    }
                });
            }
        }
        // String concatenation turns a null adCode into the text null, so the key is still well
        // formed, for example null followed by the hash digits.
        String key = adCode + adContent.hashCode();
        // An existing key is not overwritten: if the same slot and content are shown again before
        // the first result, the first callback stays and the new one is never called.
        if (callback != null && !callbackCache.containsKey(key)) {
            callbackCache.put(key, callback);
        }
        dialogAd.showDialog(activity, flag, adContent, new DialogAd.DialogAdListener() {
            @Override
            public void onDialogResult(String content, String btnTitle) {
                // The dialog's content is stored through AdUtils before the caller hears about the
                // result.
                AdUtils.saveUserInfo(content);
                if (callbackCache.containsKey(key)) {
                    // A missing button title is passed on as an empty string, never null.
                    callbackCache.get(key).onMessage(TextUtils.isEmpty(btnTitle) ? "" : btnTitle);
                    callbackCache.remove(key);
                }
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + btnTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
            }

            @Override
            public void onDialogClose() {
                if (callbackCache.containsKey(key)) {
                    callbackCache.get(key).onMessage("");
                    callbackCache.remove(key);
                }
                // Only uncached dialogs, those with an empty code, are dismissed here; cached ones
                // stay until their activity is destroyed.
                if (TextUtils.isEmpty(adCode) && dialogAdRef != null) {
                    dialogAdRef.dismissDialog();
                }
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
            }
        });
    }

    /**
     * Creates a native feed ad for the container and renders it on show. Does nothing when the
     * activity is null or finishing, and reports error code 404 when the adapter returns no ad.
     */
    public static void renderFeedAd(final Activity activity, final int adType, final ViewGroup container, final boolean pauseOnClick
            , final int width, final int height, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // With width and height 0 and a 1080-pixel screen where dp2px gives 228 for 76dp, the
        // width is 852 and the height 426, half the width.
        int adWidth = width > 0 ? width : ScreenHelper.getScreenWidth(activity) - ScreenHelper.dp2px(activity, 76.0F);
        final int adHeight = height > 0 ? height : adWidth / 2;
        // An empty slot code falls back to the activity's simple class name.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        final AdSlotConfig adRequest2 = new AdSlotConfig.Builder().adCode(adCode)
                .adViewAcceptedSize(adWidth, adHeight)
                .userId(AdUtils.getDeviceToken()).build();
        NativeAd2 nativeAd = AdsFacade.getNativeAdapter().createNativeAd(adRequest2, activity);
        if (nativeAd == null) {
            if (callback != null) {
                callback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        nativeAd.setNativeListener(new NativeAd2.NativeAdListener() {
            @Override
            public <T> void onAdShow(T ad) {
                // Makes the container visible before binding, since the caller may have hidden it
                // while nothing was loaded.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The ad object is cast to TTFeedAd, so this listener expects that type from the
                // native adapter.
                FeedAdBinder.showFeedAd(activity, adType, container, (TTFeedAd) ad, nativeAd, callback);
                app.util.AdLoader.attachAdView(container);
                callback.onAdShow();
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                // With pauseOnClick the ad's views are removed from the container after a click.
                if (pauseOnClick) {
                    container.removeAllViews();
                }
                if (callback instanceof AdCallbackBase) {
                    ((AdCallbackBase) callback).reportDismiss();
                }
            }

            @Override
            public void onError(int code, String info) {
                callback.onAdError(code, info);
            }
        });
        // Registers the container with the service's ad loader when one is set; this runs right
        // after the listener is attached, before any show event.
        if (ServiceManager.getAdLoader() != null) ServiceManager.getAdLoader().bindAdView(container);
    }

    /**
     * Shows a draw ad in a 1080 by 1920 slot and forwards show, click, skip, load and error
     * events; load reports onResponse(true, code) and error reports onResponse(false, null).
     */
    public static void showInteractionAd(Activity activity, final AdConfig2 adConfig, final IAdCallback.IInteractionAdCallback callback) {
        if (activity == null || adConfig == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = adConfig.getSlotId();
        final String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        AdSlotConfig adRequest2 = builder.userId(AdUtils.getDeviceToken()).build();
        final DrawAd drawAd = AdsFacade.getNativeAdapter().createDrawAd(adRequest2, activity);
        if (drawAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The second argument to showAd is the config's enabled flag.
        drawAd.showAd(new DrawAd.DrawAdListener() {
            @Override
            public void onAdShow(String adId) {
                String info = (StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode);
                if (callback != null) {
                    callback.onAdShow(adId);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String info) {
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, info);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onAdLoaded(String adCode) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }
        }, adConfig.isEnabled());
    }

    /**
     * With dispatch true the ad opens in RewardAdActivity and callback is not used; otherwise it
     * runs showInteractionWithCallback with a new config for the slot.
     */
    public static void dispatchInteractionAd(Activity activity, int type, final String adCode, boolean dispatch, final InterstitialAd.InterstitialAdListener callback) {
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        if (dispatch) {
            openAdDetail(activity, type, adCode);
        } else {
            AdConfig2 adConfig2 = new AdConfig2().setSlotId(adCode);
            showInteractionWithCallback(activity, type, adConfig2, callback);
        }
    }

    /**
     * Passes type and slot code as intent extras for RewardAdActivity to read.
     */
    private static void openAdDetail(Activity activity, int type, String adCode) {
        Intent intent = new Intent(activity, RewardAdActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /**
     * The listener only performs string decoding in each event, so the caller gets no
     * notification.
     */
    public static void showInteractionAdSimple(Activity activity, final int flag, final String adCode, boolean dispatch) {
        dispatchInteractionAd(activity, flag, adCode, dispatch, new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int code, String info) {
                String info2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + info;
            }

            @Override
            public void onDismiss() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * The build argument is not passed on; the splash adapter always receives true.
     */
    public static void preloadSplashAd(Activity activity, String adCode, boolean build) {
        AdsFacade.getSplashAdapter().showWithCallback(activity, adCode, true);
    }
    
    /**
     * Type 5 maps to dispatchVideoAd's show path and any other type to its load path.
     */
    public static void showAdWithFallback(Activity activity, int type, String adCode, VideoCallback callback) {
        dispatchVideoAd(activity, type == 5, adCode, callback);
    }

    public static String getTag() {
        return tag;
    }
    
    /**
     * Dialog type 2: carries a title and result text, no button.
     */
    public static void showDialogWithText(Activity activity, int flag, String adCode, String adTitle, String adResult
            , VideoCallback callback) {
        showDialogAd(activity, 2, flag, adCode, null, 0, null, adTitle, adResult, callback);
    }

    
    /**
     * Dialog type 1: carries a button with target URL, time and title.
     */
    public static void showDialogWithAction(Activity activity, int flag, String adCode, String targetUrl, int time, String btnTitle, VideoCallback callback) {
        showDialogAd(activity, 1, flag, adCode, targetUrl, time, btnTitle, null, null, callback);
    }

    
    /**
     * Creates a CpuAdView content feed for the slot and style, starts its data request and puts it
     * as the only child of the container. Only ad impressions and data errors reach the callback;
     * the other events only build local strings.
     */
    public static void loadCpuWebAd(Activity activity, ViewGroup container, String adCode
            , int style, final QfqAdLoader.QfqCpuAdCallback callback) {
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Keeps the first 16 characters of the processed UUID as a per-call user id, so at least
        // 16 characters must remain after the replace.
        String realUid = uuid.substring(0, 16);
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(realUid).build();
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, style, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onContentImpression(String title) {
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + title;
            }

            @Override
            public void onExitLp() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClick() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onContentClick() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdImpression(String s) {
                if (callback != null) {
                    callback.onAdShow();
                }
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
            }

            @Override
            public void onLpContentStatus(Map<String, Object> info) {
                // Each field is appended only when it has the expected type, strings for the first
                // three and integers for the rest, so missing or differently typed values are
                // skipped.
                if (info != null) {
                    Object id = info.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object status = info.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object title = info.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object publishedAt = info.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object starTotal = info.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object xpathGan = info.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object xpathPing = info.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringBuilder innerInfo = new StringBuilder();
                    if (id instanceof String) {
                        innerInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(id);
                    }
                    if (status instanceof String) {
                        innerInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(status);
                    }
                    if (title instanceof String) {
                        innerInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(title);
                    }
                    if (publishedAt instanceof Integer) {
                        innerInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(publishedAt);
                    }
                    if (starTotal instanceof Integer) {
                        innerInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(starTotal);
                    }
                    if (xpathGan instanceof Integer) {
                        innerInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(xpathGan);
                    }
                    if (xpathPing instanceof Integer) {
                        innerInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(xpathPing);
                    }
                    String info2 = (StringDecoder.decode(new byte[]{}, new byte[]{})) + innerInfo.toString();
                }
            }

            // Load errors reach the callback with code 0 and the view's message.
            @Override
            public void loadDataError(String error) {
                if (callback != null) {
                    callback.onAdError(0, error);
                }
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
            }
        });
        // Data is requested before the view is attached; the old children are removed so repeated
        // calls never stack views.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    
    /**
     * Chooses showVideoAd when dispatch is true and loadVideoAd otherwise; both wrap the code in a
     * new AdConfig2.
     */
    public static void dispatchVideoAd(Activity activity, boolean dispatch, String adCode, VideoCallback callback) {
        if (dispatch) {
            showVideoAd(activity, adCode, callback);
        } else {
            loadVideoAd(activity, adCode, callback);
        }
    }

    
    /**
     * Width 0 means the screen-derived default; a height of 0 also falls back to half the width.
     */
    public static void loadFeedAdWithIndex(Activity activity, int adType, ViewGroup container, boolean pauseOnClick, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        renderFeedAd(activity, adType, container, pauseOnClick, 0, height, adCode, callback);
    }

    
    /**
     * Loads a banner-style ad into adConfig's container and releases it when the activity is
     * destroyed. Returns silently when the activity is null or finishing or when there is no
     * container, so the listener hears nothing in those cases.
     */
    public static void loadBannerAd(Activity activity, AdConfig2 adConfig, final AdListener2 advertiseListener) {
        ViewGroup container = adConfig == null ? null : adConfig.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String adCode = adConfig.getSlotId();
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        // An empty slot code falls back to the activity's simple class name, as in renderFeedAd.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
        AdSlotConfig adRequest2 = builder.adCode(adCode)
                .adViewAcceptedSize(ScreenHelper.getScreenWidth(activity) - ScreenHelper.dp2px(activity, 76.0F), 0)
                .userId(AdUtils.getDeviceToken()).build();
        final SplashAd banner;
        // isConfigured chooses between the two creation paths; the width is the screen minus 76dp,
        // with height 0.
        if (adConfig.isConfigured()) {
            banner = AdsFacade.getNativeAdapter().createSplashAd(adRequest2, activity);
        } else {
            banner = AdsFacade.getNativeAdapter().createSplashAdLegacy(adRequest2, activity);
        }
        // Wraps the caller's listener so errors can retry and clicks can clear the container.
        AdListenerAdapter callback = new AdListenerAdapter(advertiseListener) {
            @Override
            public void onError(int errCode, String errMsg) {
                if (adConfig.isCacheable()) {
                    adConfig.reset();
                    loadBannerAd(activity, adConfig, advertiseListener);
                } else {
                    super.onError(errCode, errMsg);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The container is cleared on click only when the config reports itself visible.
                if (adConfig.isVisible()) {
                    container.removeAllViews();
                }
            }
        };
        // A missing ad goes through the wrapper's onError, so a cacheable config retries here as
        // well.
        if (banner == null) {
            callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The config's enabled flag is passed through to the load call.
        banner.loadSplash(container, callback, adConfig.isEnabled());
        if (ServiceManager.getAdLoader() != null) ServiceManager.getAdLoader().bindAdView(container);
        //activity - ah - onDestroy - banner.release
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        banner.release();
                    }
                }
            });
        }
    }

    /**
     * Creates a fullscreen or interstitial ad for adConfig's slot with flag as the interaction
     * type and forwards show, click, dismiss and error to the listener, which may be null.
     * adConfig must be non-null since its slot is read first.
     */
    public static void showInteractionWithCallback(Activity activity, int flag, final AdConfig2 adConfig, final InterstitialAd.InterstitialAdListener advertiseListener) {
        String adCode = adConfig.getSlotId();
        //1.build request
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode).interactionType(flag);
        AdSlotConfig adRequest2 = builder.build();
        final InterstitialAd interstitialAd;
        // isConfigured picks between the two creation paths; this request carries no size or user
        // id.
        if (adConfig.isConfigured()) {
            interstitialAd = AdsFacade.getNativeAdapter().createFullscreenAd(adRequest2, activity);
        } else {
            interstitialAd = AdsFacade.getNativeAdapter().createFullscreenVideoAd(adRequest2, activity);
        }
        if (interstitialAd == null) {
            if (advertiseListener != null) {
                advertiseListener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        //3.set callback to interstitial data
        interstitialAd.setupInterstitial(new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                if (advertiseListener != null) {
                    advertiseListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (advertiseListener != null) {
                    advertiseListener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (advertiseListener != null) {
                    advertiseListener.onDismiss();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // A cacheable config is reset and the whole call repeats with the same flag and
                // listener; only a non-cacheable failure reaches the listener.
                if (adConfig.isCacheable()) {
                    adConfig.reset();
                    showInteractionWithCallback(activity, flag, adConfig, advertiseListener);
                } else {
                    if (advertiseListener != null) {
                        advertiseListener.onError(errCode, errMsg);
                    }
                }
            }
        });
    }

    /**
     * Show path for a bare slot code: a fresh AdConfig2 goes to showRewardVideo.
     */
    public static void showVideoAd(Activity activity, String adCode, VideoCallback callback) {
        AdConfig2 adConfig2 = new AdConfig2().setSlotId(adCode);
        showRewardVideo(activity, adConfig2, callback);
    }

    /**
     * Fixes the content style to 1022.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adCode,final QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuWebAd(activity, container, adCode, 1022,callback);
    }

    
    /**
     * Builds the config from container and slot code; a null container makes loadBannerAd return
     * without calling the listener.
     */
    public static void loadBannerWithBuilder(Activity activity, ViewGroup container, String adCode, AdListener2 adListener) {
        loadBannerAd(activity, new AdConfig2().setContainer(container).setSlotId(adCode), adListener);
    }

    
    /**
     * Width 0 selects the screen-derived width; height is passed through.
     */
    public static void loadFeedAdWithCount(Activity activity, int adType, ViewGroup container, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(activity, adType, container, 0, height, adCode, callback);
    }

    
    /**
     * Loads a reward video for adConfig's slot and reports through callback; a null activity or
     * config, or a failed creation, reports onResponse(false, null).
     */
    public static void loadRewardVideo(Activity activity, final AdConfig2 adConfig, final VideoCallback callback) {
        if (activity == null || adConfig == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = adConfig.getSlotId();
        String info = (StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode);
        //广告请求
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        // Orientation comes straight from the config here, unlike showRewardVideo, which maps a
        // vertical flag.
        AdSlotConfig adRequest2 = builder.userId(AdUtils.getDeviceToken())
                .orientation(adConfig.getVideoOrientation()).build();
        RewardVideoLoader rewardVideo;
        // isConfigured picks the adapter's muted creation path; otherwise the plain one.
        if (adConfig.isConfigured()) {
            rewardVideo = AdsFacade.getNativeAdapter().createRewardVideoAdMuted(adRequest2, activity);
        } else {
            rewardVideo = AdsFacade.getNativeAdapter().createRewardVideoAd(adRequest2, activity);
        }
        if (rewardVideo == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The config's enabled flag is passed through as the second argument.
        rewardVideo.loadRewardVideoMuted(new AdCallbackAdapter() {
            @Override
            public void onAdCached(String adCode) {
                super.onAdCached(adCode);
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (callback != null) {
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow(adCode);
                    }
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                // A cacheable config gets its URLs cleared and the load repeats with the same
                // callback, so this failure is not reported.
                if (adConfig.isCacheable()) {
                    adConfig.setUrls(null, null);
                    loadRewardVideo(activity, adConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                // Reward verification is reported as onResponse(false, null), the same form as a
                // failure, while onAdCached above is the one true response.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        }, adConfig.isEnabled());
    }

    
    /**
     * Passes no slot code and no callback, so the dialog is never cached, closes itself, and
     * reports to nobody.
     */
    public static void showDefaultCachedAd(Activity activity, ReportPayload payload) {
        showCachedInterstitial(activity, null, payload, null);
    }
    
    /**
     * Shows a full-screen 1080 by 1920 ad in the container as a splash and destroys it with the
     * activity.
     */
    public static void showSplashAd(Activity activity, ViewGroup container, final String adCode, final QfqAdLoader.QfqSplashGoCallback callback) {
        AdSlotConfig adRequest2 = new AdSlotConfig.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920).build();
        // A missing ad reports onError and returns before any listener or observer is attached.
        final FeedAd splash = AdsFacade.getNativeAdapter().createDrawVideoAd(adRequest2, activity);
        if (splash == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // After this point the callback must be non-null, since every event calls it without a
        // check.
        splash.showFeedAd(container, new FeedAd.FeedAdListener() {
            @Override
            public void onAdShow(String requestId, String clickUrl) {
                callback.onAdShow(adCode, clickUrl);
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onAdClose() {
                callback.onClose();
            }

            // Skip, timeout and close all map to onClose, so the caller handles them as one way of
            // leaving the splash.
            @Override
            public void onSkip() {
                callback.onClose();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError();
            }
        });
        // Without a ComponentActivity no observer is added and the splash is not destroyed here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splash.destroy();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }
}
