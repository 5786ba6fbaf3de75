// Stand-in for the AnyThink (TopOn) native ad (not served). Rendering puts a plain placeholder view in
// the ad container; prepare() reports the impression.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StubMain;

public class NativeAd {
    private final Context context;
    private final String placementId;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        adView.removeAllViews();
        adView.addView(selfRenderView != null ? selfRenderView : new View(context));
    }

    public void prepare(ATNativeAdView adView, View prepareInfo) {
        final ATNativeEventExListener l = eventListener;
        if (l != null) {
            StubMain.post(() -> l.onAdImpressed(adView, new ATAdInfo(placementId)));
        }
    }
}
