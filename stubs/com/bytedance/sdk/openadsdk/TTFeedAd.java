// Stand-in for the Pangle/GroMore feed ad TTFeedAd (not served). render() of an express ad answers
// onRenderSuccess with the placeholder view and then onAdShow.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd extends TTNativeAd {
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        final MediationExpressRenderListener l = renderListener;
        if (l == null) {
            return;
        }
        StubAds.post(() -> {
            View view = getAdView();
            if (view == null) {
                l.onRenderFail(null, "ad destroyed", -1);
                return;
            }
            l.onRenderSuccess(view, 0f, 0f, true);
            manager.markShown();
            l.onAdShow();
        });
    }
}
