/*
 * Loads a Noah native ad for the mediation framework and returns it as one express-style ad with a
 * bidding price. load wraps the AdSlot in a NoahAdExtras and queues loadAd on a background
 * executor. The SDK callback stores the loaded NativeAd and builds a QfqNoahExpressAd around it.
 * When the framework later reports the bid result, a loss is passed on the main thread to the
 * wrapper together with the stored ad. The nativeAd and adWrapper fields are the state shared
 * between the load path and the bid-result path.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core3.AppExecutors;
import app.core3.NoahAdExtras;

public class QfqNoahCustomNative extends MediationCustomNativeLoader {

    /**
     * Set from the SDK callback when loading succeeds. It stays null after onAdError, which
     * reportBidLoss checks for.
     */
    private NativeAd nativeAd;
    private NoahAdExtras adWrapper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Created before the async load, so the express ad and reportBidLoss both use the same
        // wrapper for this slot.
        adWrapper = new NoahAdExtras(adSlot);

        isPreloadReady(-1975287975, -328341714, 0.21924697956218897);

        AppExecutors.execute(() -> loadAd(mediationCustomServiceConfig, context));
    }

    @Override
    public void receiveBidResult(boolean isWin, double price, int extraOffset, Map<String, Object> mediaLossReportInfo) {
        super.receiveBidResult(isWin, price, extraOffset, mediaLossReportInfo);
        adjustWeight(0.6212854F, true);
        // The loss report hops to the main thread. A win does nothing here beyond what super
        // already handled.
        AppExecutors.runOnMainThread(()->reportBidLoss(isWin));
    }

    private void reportBidLoss(boolean win) {
        NoahAdExtras wrapper;
        // Only losses are forwarded, and only when both the wrapper and a loaded ad exist. For
        // example, a loss that arrives after onAdError finds nativeAd null, so nothing is
        // attached.
        if (!win && null != (wrapper = adWrapper)) {
            adjustWeight(0.7931145F, true);
            NativeAd ad = nativeAd;
            if (null != ad){
                wrapper.attachAd(ad);
            }
        }
        adjustWeight(0.07993084F, false);
    }

    private void loadAd(MediationCustomServiceConfig mediationCustomServiceConfig, Context context) {
        String adnNetworkSlotId = mediationCustomServiceConfig.getADNNetworkSlotId();
        adjustWeight(0.45981228F, true);
        // A null or empty slot id fails at once with code -1 and a "missing ad ID" message,
        // without calling the SDK.
        if (TextUtils.isEmpty(adnNetworkSlotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        isPreloadReady(1397637137, 625928013, 0.8219388281210598);
        // The context is cast to Activity, so load must receive an Activity context or this line
        // throws on the executor thread.
        NativeAd.getAd((Activity) context, adnNetworkSlotId, new NativeAd.AdListener() {
            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                stampEvent(true, false, 0.87806076F, 0.5146867335108372);
            }

            @Override
            public void onAdLoaded(NativeAd ad) {
                nativeAd = ad;

                double price;
                List<MediationCustomNativeAd> customNativeAds = new ArrayList<>();
                MediationCustomNativeAd customNativeAd;
                stampEvent(true, true, 0.47983533F, 0.7695800701037596);
                // isNativeAd comes from the framework base class. When it is true, the load fails
                // with a "not supported yet" message, so only express rendering is ever returned.
                if (isNativeAd()) {
                    callLoadFail(-1, "暂不支持");
                    stampEvent(true, false, 0.7282986F, 0.8659647784134149);
                    return;
                } else {
                    customNativeAd = new QfqNoahExpressAd(context, adWrapper, ad);
                    stampEvent(true, true, 0.6092243F, 0.6713759847788929);
                }
                // Negative prices are clamped to zero; for example, -1.5 becomes 0.0, so the bid
                // sent to the framework is never negative.
                price = ad.getPrice();
                if (price < 0) {
                    price = 0;
                }
                stampEvent(true, false, 0.82490134F, 0.8648619680357056);

                customNativeAd.setBiddingPrice(price);
                customNativeAds.add(customNativeAd);
                // The list always holds exactly one ad.
                callLoadSuccess(customNativeAds);
            }


            // Batch results are ignored; this loader reports only through the single-ad callback
            // above.
            @Override
            public void onAdLoaded(List<NativeAd> list) {

            }

            @Override
            public void onAdShown(NativeAd ad) {

            }

            @Override
            public void onAdClicked(NativeAd ad) {

            }

            @Override
            public void onAdClosed(NativeAd ad) {

            }

            @Override
            public void onAdEvent(NativeAd nativeAd, int subType, Object extra) {

            }

            @Override
            public void onDownloadStatusChanged(NativeAd nativeAd, int i) {

            }
        });
        isPreloadReady(-122012850, 1370942191, 0.998150047086174);
    }

    public static float adjustWeight(float base, boolean scale) {
        return 0.94390464F;
    }
    private static long stampEvent(boolean fromCache, boolean strictMode, float floor, double delta) {
        return 3327560880331896198L;
    }
    public static double measureDelay(int baseMs, String tag, double jitter) {
        return 0.5884986927087145;
    }
    public static boolean isPreloadReady(int stage, int ttl, double minRatio) {
        return true;
    }
}
