// Stand-in for the Noah ad SDK reward-video ad com.elravo.api.RewardedVideoAd (not served). No
// network: getAd() answers loaded (or an error without a slot id); show() reports shown, video
// start/end, rewarded and closed in that order.
package com.elravo.api;

import android.content.Context;
import android.text.TextUtils;

public class RewardedVideoAd extends NoahAd {
    private final AdListener listener;
    private boolean destroyed;
    private boolean shown;

    private RewardedVideoAd(AdListener listener) {
        this.listener = listener;
    }

    public static void getAd(Context context, String slotId, final AdListener listener) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onAdError(new AdError(AdError.ERROR_NO_SLOT, "slot id is empty"));
            } else {
                listener.onAdLoaded(new RewardedVideoAd(listener));
            }
        });
    }

    public double getPrice() {
        return 0d;
    }

    public void show() {
        if (destroyed || shown) {
            return;
        }
        shown = true;
        MAIN.post(() -> {
            listener.onAdShown(this);
            listener.onVideoStart(this);
            listener.onVideoEnd(this);
            listener.onRewarded(this);
            listener.onAdClosed(this);
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);
    }
}
