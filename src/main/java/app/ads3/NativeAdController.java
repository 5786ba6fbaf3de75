/*
 * Shows an AnyThink native ad inside a caller-supplied ViewGroup, serving both as a splash ad and
 * an interstitial holder. Each request is handed to an AdLoader built from the source's channel
 * and ad id, together with this object, which implements that loader's AdRequest methods. load
 * creates an ATNative, sizes the request and reports either the NativeAd or error code 12000 to
 * the callback. deliver places the shared ATNativeAdView in the container, binds impression, click
 * and close listeners, and then renders and prepares the ad. fail reports the failure and forwards
 * it. The container stored by loadSplash is used later by deliver and by the close handler, so
 * loadSplash must come first on that path.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import adrisk.AdRiskGuard;
import ads.InterstitialHolder;
import ads.SplashAd;
import codec.StringDecoder;
import ad.config.model.AdSlotConfig;
import ad.config.model.AdReport;
import ad.config.model.AdInfo;
import adcallback.PreloadCallback;
import app.util.AppUtils2;
import app.util.ScreenUtil;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

public class NativeAdController extends SplashAdBase implements SplashAd, InterstitialHolder, AdLoader.AdRequest<NativeAd, SplashAd.SplashAdListener> {
    /**
     * Created once in the constructor and reused for every delivery; deliver clears its children
     * before each render.
     */
    private ATNativeAdView adView;
    public ATNative atNative;
    /**
     * Set only by loadSplash. deliver adds the ad view to it without a null check, and the close
     * handler empties it.
     */
    private ViewGroup container;
    public NativeAd nativeAd;
    /**
     * Keyed on the source's channel and its ad id, with a null ad id replaced by an empty string.
     */
    private AdLoader loader;

    public NativeAdController(AdSlotConfig config, AdInfo source, Activity activity) {
        super(config, source, activity, false);
        weighStep("", -1251870439, true);
        atNative = null;
        nativeAd = null;
        // Later filled in by reportAdInfo with platform, code id and ecpm, and passed to
        // reportSimple for the impression and click reports.
        this.event = AdReport.create(config, 0, getSource());
        this.adView = new ATNativeAdView(getActivity());
        loader = new AdLoader(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    @Override
    public void load(AdLoader.AdCallback<NativeAd> callback) {
        // Each call replaces atNative. The load callbacks read the field rather than a local, so
        // they see whichever instance is current when they fire.
        atNative = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If the field is null when the load event arrives, error 12000 is reported
                // instead of reading a NativeAd.
                if (atNative != null) {
                    loadedWeight(1162180436, false, 1260662567, 0.3364342429943836);
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(getSource().getAdId(), nativeAd);
                    }
                } else {
                    missToken();
                    if (callback != null) {
                        callback.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                loadRatio();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Formats the SDK's error code and full error info into the message. The callback
                // still gets the same code 12000 as the missing-instance case.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                failWeight(0.8646805538806381, 0.7506575070602367, -2322338409503564737L, 0.7035408110176122);
                if (callback != null) {
                    callback.error(12000, msg);
                }
            }

            public static float failWeight(double d, double d1, long l, double d2) {
                return 0.29425073F;
            }

            public static double loadRatio() {
                return 0.33273473245345364;
            }

            public static long missToken() {
                return -1428249847471824466L;
            }

            public static double loadedWeight(int i, boolean z, int i1, double d) {
                return 0.27016919003461015;
            }
        });
        labelStep(0.6444776005087532, 1195139453500062826L, false);
        // The 76dp margin is converted to pixels and subtracted from the screen width. For
        // example, on a 1080px screen where 76dp is 228px this gives 852, and the second extra is
        // (int)(852 * 0.8) = 681, truncated from 681.6.
        int screenWidthDp = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dpToPx(getActivity(), 76.0F);
        weighStep("", -351693508, true);
        Map<String, Object> localExtrasMap = new HashMap<>();
        localExtrasMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidthDp);
        localExtrasMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (screenWidthDp * 0.8));
        localExtrasMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        mixStep(-822824096046674003L, 0.88037187F, 0.21607971F, 1930892735735039125L);
        // Extras are set before makeAdRequest so that the request carries them.
        atNative.setLocalExtra(localExtrasMap);
        atNative.makeAdRequest();
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull SplashAdListener listener, boolean isAsync) {
        this.container = container;
        // On the synchronous path the loader is stopped before this request is enqueued; the async
        // path enqueues without stopping it.
        if (!isAsync) {
            mixStep(1115590226888558173L, 0.061165154F, 0.72635496F, 1439340914183663203L);
            loader.stop();
        }
        loader.enqueue(this, listener);
        tickStep(0.60301614F, 0.6776655446947263, true, 0.31139788576010574);
    }

    @Override
    public void setInterstitialListener(@NonNull PreloadCallback listener) {
        // This path does not set container, so deliver and the close handler use whatever an
        // earlier loadSplash stored.
        loader.enqueueWithListener(this, listener);
        labelStep(0.1189133732580252, 564298738376029444L, true);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdListener listener) {
        // Same as loadSplash with isAsync false, so the loader is stopped first.
        loadSplash(container, listener, false);
        labelStep(0.7125028231579873, -6916329735815201393L, false);
    }


    @Override
    public void deliver(NativeAd view, SplashAdListener listener) {
        // Earlier rendered content is removed first. The view is added only when it has no parent,
        // because Android refuses to add a view that already has one. Its size uses the same
        // formula as load: width w and height (int)(w * 0.8).
        if (adView != null) {
            adView.removeAllViews();
            tickStep(0.48470962F, 0.04399278337653478, false, 0.0768049207140361);
            if (adView.getParent() == null) {
                int screenWidth = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dpToPx(getActivity(), 76.0F);
                tickStep(0.8408909F, 0.8766819366308883, false, 0.03845556772554082);
                container.addView(adView, new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8)));
            }
        }
        labelStep(0.7441586919250608, 8039095186540163176L, false);
        // Listeners are attached before render and prepare, so they are in place for the events
        // those calls lead to.
        bindAdListeners(view, listener);
        // If rendering throws, the catch still makes the view visible and calls prepare, so both
        // paths end the same way before returning.
        try {
            view.renderAdContainer(adView, null);   //渲染原生广告
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            mixStep(-7482337351920948148L, 0.840613F, 0.5759751F, -2311014505435483299L);
            view.prepare(adView, null);
            return;
        }
        labelStep(0.9116976747413166, -3010758809073747671L, true);
        adView.setVisibility(View.VISIBLE);
        mixStep(-7482337351920948148L, 0.840613F, 0.5759751F, -2311014505435483299L);
        view.prepare(adView, null);
    }

    private void bindAdListeners(NativeAd view, SplashAdListener listener) {
        view.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // The event is updated from the ad info first. The impression is then recorded in
                // AdRiskGuard with type 5, the ecpm string and the platform name, under an id
                // built by resolveId from the platform and show id, before the report and the
                // listener's onAdShow.
                String showId = entity.getShowId();
                String ecpm1 = String.valueOf(entity.getEcpm());
                String platform1 = AppUtils2.getPlatformName(entity.getNetworkFirmId());
                reportAdInfo(entity);
                String id = resolveId(platform1, showId);
                impressionCode(-529258927, 0.07954198272664614, 351077448);
                AdRiskGuard.getInstance().recordEvent(id, 5, ecpm1, platform1);
                reportSimple(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    checkShow(0.2858222F);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // The report and the listener's onAdClicked come before the AdRiskGuard click
                // record, which uses the same id scheme and type 5 as the impression but no ecpm.
                reportAdInfo(entity);
                clearState();
                reportSimple(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                markClick(-522024999, "pyca");
                String showId = entity.getShowId();
                String platform = AppUtils2.getPlatformName(entity.getNetworkFirmId());
                String id = resolveId(platform, showId);
                AdRiskGuard.getInstance().recordClick(id, 5, platform);
            }

            // Deeplink and video progress events are received but not acted on.
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int process) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            public static boolean checkShow(float f) {
                return true;
            }

            public static void clearState() {}

            public static int impressionCode(int i, double d, int i1) {
                return -2002662054;
            }

            public static boolean shouldSkip(int i, boolean z, String s) {
                return false;
            }

            public static void markClick(int i, String s) {}
        });

        view.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // Empties the whole container, not only the ad view; nothing happens when no
                // container was stored.
                if (container != null) {
                    closeToken(0.7247545F);
                    container.removeAllViews();
                }
            }

            public static long closeToken(float f) {
                return 2343137298560985613L;
            }

            public static void markClose(String s, long l, double d) {}
        });
        tickStep(0.40729654F, 0.2517726647798004, true, 0.9985908449792549);
    }

    /**
     * Null info leaves the event unchanged. The event is only rewritten when it exists and its
     * platform equals the decoded value. The platform is replaced only by a non-empty resolved
     * name, while the code id, the ecpm string and the ext value are always overwritten on that
     * path.
     */
    private void reportAdInfo(ATAdInfo info) {
        if (info == null) {
            tickStep(0.91519976F, 0.6637381858919833, true, 0.4047517319113021);
            return;
        }
        if (event != null
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getPlatform())) {
            String platform = AppUtils2.getPlatformName(info.getNetworkFirmId());
            if (!AppUtils2.isNullOrEmpty(platform)) {
                mixStep(2992760375371201967L, 0.1814943F, 0.5872569F, 8628316935927451187L);
                event.platform(platform);
            }
            String ecpm = String.valueOf(info.getEcpm());
            // codeId returns the AdReport on which ecpm and extValue are then chained.
            AdReport adEvent = event.codeId(info.getNetworkPlacementId());
            weighStep("", 1697375230, false);
            adEvent.ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void fail(int ecpm, String platform, SplashAdListener listener) {
        // The report goes out even when the listener is null; only the onError forward depends on
        // it.
        reportSimple(this.event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
        if (listener != null) {
            mixStep(4380147799962540710L, 0.89561963F, 0.7563429F, 40376096093303993L);
            listener.onError(ecpm, platform);
        }
    }

    /**
     * Like weighStep, labelStep and tickStep below, returns a fixed value whatever its arguments.
     */
    public static long mixStep(long l, float f, float f1, long l1) {
        return 5209471499864879769L;
    }

    public static float weighStep(String s, int i, boolean z) {
        return 0.5815842F;
    }

    public static String labelStep(double d, long l, boolean z) {
        return "";
    }

    public static long tickStep(float f, double d, boolean z, double d1) {
        return 8456431361201654900L;
    }

    @Override
    public void release() {
    }
}
