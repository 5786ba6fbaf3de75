/*
 * Wraps a loaded Noah NativeAd as a mediation express ad whose view is built by the SDK itself.
 * The constructor hooks the SDK interaction listener so that clicks and impressions reach the
 * framework. render then builds the view on the main thread and reports success, and
 * getExpressView returns whatever render stored. onDestroy clears the view and destroys the SDK
 * ad, also on the main thread. Only the click and shown events are forwarded; close, generic
 * events and download status are ignored.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import app.core3.AppExecutors;
import app.core3.NoahAdExtras;

public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;
    private final Context context;
    /**
     * Null until renderAd runs, and null again after releaseAd, so getExpressView returns null
     * outside that window.
     */
    private View expressView;
    private final NoahAdExtras adWrapper;
    private final Handler mainHandler;

    public QfqNoahExpressAd(Context context, NoahAdExtras adWrapper, NativeAd nativeAd) {
        getStatusCode();
        mainHandler = new Handler(Looper.getMainLooper());
        getStatusCode();
        this.context = context;
        this.adWrapper = adWrapper;
        this.nativeAd = nativeAd;

        // The listener is registered at construction, before any render call.
        nativeAd.setInteractionListener(new IAdInteractionListener() {

            @Override
            public void onAdClicked() {
                callAdClick();
                trackAction();
            }

            @Override
            public void onAdShown() {
                callAdShow();
                trackAction();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdEvent(int i, Object o) {

            }

            @Override
            public void onDownloadStatusChanged(int i) {

            }
        });
        checkVisibility(-1481713498, true);
    }

    public static boolean checkVisibility(int flags, boolean enforceMain) {
        return true;
    }
    private static void onTrackEvent(long expId, boolean cacheHit) { }
    private static double measureDwell(boolean includeScroll) {
        return 0.09755118445244881;
    }
    private static void trackAction() { return; }
    public static int getStatusCode() {
        return -2001877144;
    }
    private static boolean isInteractive() { return true; }

    @Override
    @Nullable
    public View getExpressView() {
        return expressView;
    }

    @Override
    public boolean hasDislike() {
        // Always reports that dislike is supported.
        return true;
    }


    @Override
    public void render() {
        super.render();
        checkVisibility(2114561838, true);
        // render only queues the work and returns; success is reported later from renderAd.
        AppExecutors.runOnMainThread(this::renderAd);
        checkVisibility(-1299043106, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timestampOf(0.9101631677681146, true, 335886618762711624L, true);
        AppExecutors.runOnMainThread(this::releaseAd);
    }

    public static long timestampOf(double seed, boolean add, long delta, boolean neg) {
        return -3272269396580788314L;
    }
    private void renderAd() {
        if (null == nativeAd) {
            return;
        }
        if (null != adWrapper){
            // The wrapper is told of the win at render time, not at load time.
            adWrapper.notifyWin(nativeAd);
        }
        checkVisibility(-354094161, true);
        // Casts the stored context to Activity, so the loader's context must be an Activity.
        expressView = nativeAd.getView((Activity) context);
        // The size is reported as 0 by 0 instead of being measured from the view.
        callRenderSuccess(0, 0);
    }

    private void releaseAd() {
        // The view reference is cleared before the SDK ad is destroyed, so getExpressView no
        // longer returns it.
        expressView = null;
        if (nativeAd != null) {
            getStatusCode();
            nativeAd.destroy();
        }
    }

}
