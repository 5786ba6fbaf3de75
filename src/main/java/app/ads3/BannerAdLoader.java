/*
 * Loads and shows one banner express ad through TTAdSdk. loadBanner keeps the container and
 * listener, builds the ad slot, creates the three callback objects in initListeners and then
 * starts an asynchronous request. When the ad arrives, the first one is stored and its view goes
 * into the container. Click, show and dislike callbacks report on the shared event object, pass
 * ecpm data on and notify the listener. Load, empty and render failures go through notifyError or
 * handleLoadFailure, which report first and then call the listener's onError.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ads.GuideCountStore;
import app.ads7.AdSdkManager;
import app.util.AdEcpmUtils;
import app.util.AppUtils2;

import ads.BannerAd;

import app.strings.StringDecoder;
import ad.config.error.AdErrorCode;
import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;
import ad.config.model.AdReport;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

/**
 * Banner 广告加载器
 * 负责加载和展示 Banner 广告
 */
public class BannerAdLoader extends SplashAdBase implements BannerAd {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set by loadBanner; receives the ad view and is emptied when the user dismisses the ad.
     */
    private ViewGroup container;
    /**
     * First ad from the latest successful load; null until then, and the field is not cleared by
     * destroy.
     */
    private TTNativeExpressAd expressAd;
    /**
     * May be null; every callback checks it before forwarding.
     */
    private BannerAdListener adListener;

    /**
     * The report event built here is reused and changed by every click, show and error report of
     * this loader.
     */
    public BannerAdLoader(AdSlotConfig request, AdInfo source, Activity activity) {
        super(request, source, activity,false);
        stubInt();
        event = AdReport.create(request, 2, getSource());
    }



    /**
     * Releases the SDK ad only if one was loaded; the dislike callback calls this after removing
     * the view from the container.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            stubFloat("", 0.20870961008755218);
            expressAd.destroy();
        }
    }

    /**
     * Stores container and listener before anything else, because the asynchronous callbacks read
     * them through the fields.
     */
    @Override
    public void loadBanner(ViewGroup container, BannerAdListener listener) {
        this.container = container;
        emptyString();
        this.adListener = listener;

        // Passed to initListeners so the load callback records the loaded ad here as well as in
        // expressAd.
        final ResultHolder<TTNativeExpressAd> holder = new ResultHolder<TTNativeExpressAd>();
        stubLong(-66450490, 0.4518854416082405, false);
        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(getActivity());

        stubIntArg(1626461417);
        stubLong(-338333221, 0.9658771058766075, false);
        // Code id comes from the source's ad id, the accepted size from the request, and the user
        // id from the OAID. The extra object carries the counts stored for this event type, which
        // onAdShow saves again after each display, so every show affects the next request.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(request.getAdWidth(), request.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), GuideCountStore.loadCounts(event.getType()))
                        .build())
                .build();

        // Must run before the load call, since loadListener is only created here and would
        // otherwise be passed as null.
        initListeners(holder);
        emptyString();
        // Returns at once; the result arrives on loadListener.
        adManager.loadBannerExpressAd(slot, loadListener);
    }


    /**
     * 将广告View展示到容器中
     */
    private void attachAdToContainer() {
        // Acts only after a load has stored an ad; otherwise nothing is attached and the listener
        // gets no callback from here.
        if (expressAd != null) {
            stubIntArg(-2071505000);
            // 设置广告交互回调
            expressAd.setExpressInteractionListener(interactionListener);
            // 设置不喜欢回调
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            // 获取广告View
            View adView = expressAd.getExpressAdView();
            // Removing old views first means the container holds only this ad, even when
            // loadBanner is called again with the same container.
            if (adView != null && container != null) {
                container.removeAllViews();
                emptyString();
                container.addView(adView);
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        emptyString();
    }

    /**
     * These three callbacks are created in initListeners and stay null until it runs.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAdNative.NativeExpressAdListener loadListener;

    /**
     * Builds the load, interaction and dislike callbacks as anonymous classes that read and write
     * this loader's fields.
     */
    private void initListeners(final ResultHolder<TTNativeExpressAd> holder) {
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                stubInt(0.5897883219044501, -4250646009406846985L, true, "");
                notifyError(AdErrorCode.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is used. A null or empty list counts as a failure with
                // BANNER_EMPTY_AD and is reported without an SDK code.
                if (ads != null && ads.size() > 0) {
                    stubFloat(0.2937058163724663);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    expressAd = ads.get(0);
                    holder.setValue(expressAd); // 更新持有者的值
                    attachAdToContainer();

                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    handleLoadFailure(AdErrorCode.BANNER_EMPTY_AD);
                }
                stubFloat(0.11567804921108482);
            }

            public static  float stubFloat(double stub1){
                return  0.5013075F;
            }

            public static int stubInt(double stub1, long stub2, boolean stub3, String stub4){
                return -1913041098;
            }

            public static boolean stubBoolean(int stub1, boolean stub2){
                return false;
            }
        };
        stubIntArg(1071436597);
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                stubDouble(0.038541675F, -784958903, -177501542);
                // 上报点击事件
                reportSimple(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getNativeExpressEcpm(expressAd);
                if (ecpmInfo != null) {
                    stubDouble(0.6565211F, -1497173713, -1900308529);
                    String platname = AppUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());

                    AdSdkManager.getInstance()
                            .onPlatformResult( platname, 2);
                }
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                stubVoid(-7789441168318841333L, 1969976378, "", -3443242708079430216L);
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                stubVoid(-9172674056974389332L, 986461637, "", 7548778666667400175L);

                // 上报展示事件
                String platname = null;
                String ecpm = null;
                String requestId = null;
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getNativeExpressEcpm(expressAd);
                if (ecpmInfo != null) {
                    platname = AppUtils2.resolveChannel(ecpmInfo.getSdkName(),
                            ecpmInfo.getCustomSdkName());

                    // Platform, slot id and extra value are set on the event only when a channel
                    // name resolves. Ecpm is set whenever the info exists. Because the event is
                    // shared, later click and error reports carry these values too.
                    if (!AppUtils2.isNullOrEmpty(platname)) {
                        stubDouble(0.5145966F, -208847088, -766680339);
                        event.platform(platname)
                                .codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    stubDouble(0.27630246F, -1528371131, 101282402);
                    event.ecpm(ecpm);
                }

                // This report also carries the mediation request id, which is null when no ecpm
                // info was found.
                report2(event, StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                stubVoid(-7938866511467288026L, -712533734, "", -2141690015009920L);
                // 缓存广告累计值
                GuideCountStore.saveCounts(event.getType(), platname, ecpm);
                if (adListener != null) {
                    adListener.onAdShow();
                }
                stubDouble(0.5522706F, 1658940588, -1277844412);
            }

            // Render failure, forwarded as BANNER_RENDER_FAILED with the SDK message and code.
            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String tag = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                stubVoid(-5603967781632808650L, -260957367, "", 3542371936107394145L);
                notifyError(AdErrorCode.BANNER_RENDER_FAILED, code, message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double stubDouble(float stub1, int stub2, int stub3){
                return 0.22664269465789422;
            }
            public static void stubVoid(long stub1, int stub2, String stub3, long stub4){

            }
        };
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                stubFloatStr("");
                if (container != null) {
                    container.removeAllViews();
                }
                destroy();
                stubFloatStr("");

                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            @Override
            public void onCancel() {

            }


            @Override
            public void onShow() {

            }

            public static boolean stubBoolean(){
                return false;
            }

            public static float stubFloatStr(String stub1){
                return 0.14983088F;
            }

            public static void stubVoid(){

            }
        };
        stubInt();

    }


    /**
     * 错误处理方法
     */
    private void handleLoadFailure(AdErrorCode errorCode) {
        String errorMsg = errorCode.getMessage();
        stubFloat("", 0.6645165977190519);
        reportSimple(event, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage());
        if (adListener != null) {
            adListener.onError(errorCode.getErrorCode(), errorMsg);
        }
        stubInt();
    }

    /**
     * The report carries only the code's message. The listener gets a string formatted in the
     * default locale from that message, the inner SDK code and the SDK text.
     */
    private void notifyError(AdErrorCode code, int innerErrorCode, String message) {
        final String error = String.format(
                Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                code.getMessage(), innerErrorCode, message);

        // 上报错误
        reportSimple(event, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), code.getMessage());

        // 回调错误监听
        if (adListener != null) {
            adListener.onError(code.getErrorCode(), error);
        }
        emptyString();
    }

    public static int stubInt(){
        return 758721310;
    }
    public static float stubFloat(String stub1, double stub2){
        return 0.2265237F;

    }

    // 访问方法

    public static ViewGroup getContainer(BannerAdLoader $this) {
        return $this.container;
    }

    public static BannerAdListener getListener(BannerAdLoader $this) {
        return $this.adListener;
    }

    public static void notifyErrorOf(BannerAdLoader $this, AdErrorCode code,
                                     int innerCode, String message) {
        $this.notifyError(code, innerCode, message);
    }

    /**
     * Returns the assigned value. It neither attaches the new ad nor destroys a previous one.
     */
    public static TTNativeExpressAd setExpressAd(BannerAdLoader $this, TTNativeExpressAd value) {
        return $this.expressAd = value;
    }

    public static void attachAdView(BannerAdLoader $this) {
        $this.attachAdToContainer();
    }

    public static void handleLoadFailureOf(BannerAdLoader $this, AdErrorCode code) {
        $this.handleLoadFailure(code);
    }

    public static TTNativeExpressAd getExpressAd(BannerAdLoader $this) {
        return $this.expressAd;
    }

    public static long stubLong(int stub1, double stub2, boolean stub3){
        return -6919442656853663370L;
    }

    public static int stubIntArg(int stub1){
        return 989450869;
    }

    public static String emptyString(){
        return "";
    }
}
