// Stand-in for the AnyThink (TopOn) interstitial ad (not served). No network: load() answers loaded
// (or fails without a placement id); show() reports show, video start/end and close in that order.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StubMain;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        StubMain.post(() -> {
            AdError error = StubMain.checkPlacement(placementId);
            ready = error == null;
            if (listener != null) {
                if (error != null) {
                    listener.onInterstitialAdLoadFail(error);
                } else {
                    listener.onInterstitialAdLoaded();
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        StubMain.post(() -> {
            ATInterstitialExListener l = listener;
            if (l != null) {
                ATAdInfo info = new ATAdInfo(placementId);
                l.onInterstitialAdShow(info);
                l.onInterstitialAdVideoStart(info);
                l.onInterstitialAdVideoEnd(info);
                l.onInterstitialAdClose(info);
            }
        });
    }
}
