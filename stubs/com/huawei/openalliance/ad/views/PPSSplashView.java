// Stand-in for the Huawei Petal Ads (openalliance) splash view (not served). It stays an empty plain
// view; loadAd() reports loaded and then dismissed (no real ad), or a load failure without an ad id.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    /** Error code reported when the request names no ad id. */
    public static final int ERROR_NO_AD_ID = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdSlotParam adSlotParam;
    private AdListener adListener;
    private boolean destroyed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.adSlotParam = param;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            AdListener l = adListener;
            if (l == null || destroyed) {
                return;
            }
            if (!HiAdSplash.getInstance(getContext()).isAvailable(adSlotParam)) {
                l.onAdFailedToLoad(ERROR_NO_AD_ID);
                return;
            }
            l.onAdLoaded();
            l.onAdDismissed();
        });
    }

    public void destroyView() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }
}
