// Stand-in for the Pangle/GroMore express (banner) ad TTNativeExpressAd (not served). The express
// view is a plain placeholder; once the app puts it on screen the ad reports its show.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {
    private final Context context;
    private final MediationBaseManager manager;
    private View expressView;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.manager = new MediationBaseManager(slot);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getExpressAdView() {
        if (expressView == null && !manager.isDestroyed()) {
            expressView = StubAds.placeholder(context);
            expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    final ExpressAdInteractionListener l = listener;
                    if (l != null && !manager.isDestroyed()) {
                        manager.markShown();
                        StubAds.post(() -> l.onAdShow(v, 0));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return expressView;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
        manager.destroy();
        expressView = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
