// Stand-in for the Pangle/GroMore splash ad CSJSplashAd (not served). The splash view is a plain
// placeholder; once the app puts it on screen the ad reports show and then close (no countdown,
// no real ad), so the app's "splash finished" flow runs.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    /** Close type passed to onSplashAdClose when the ad ran to its end. */
    public static final int CLOSE_TYPE_FINISHED = 1;

    private final View splashView;
    private final MediationSplashManager manager;
    private SplashAdListener listener;
    private boolean shown;

    CSJSplashAd(Context context, AdSlot slot) {
        this.manager = new MediationSplashManager(slot);
        this.splashView = StubAds.placeholder(context);
        this.splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void onShown() {
        if (shown || manager.isDestroyed()) {
            return;
        }
        shown = true;
        manager.markShown();
        StubAds.post(() -> {
            SplashAdListener l = listener;
            if (l != null) {
                l.onSplashAdShow(this);
                l.onSplashAdClose(this, CLOSE_TYPE_FINISHED);
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
