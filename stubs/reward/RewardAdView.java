// Stand-in for the vivo ad SDK's unified reward-video ad (not served). No video, no network: load()
// reports ready; show() reports shown, reward verified and closed, in the SDK's order.
package reward;

import android.app.Activity;

import adrequest.AdError2;
import adrequest.BannerRequest;

public class RewardAdView {
    private final BannerRequest request;
    private final AdListener2 listener;
    private boolean ready;

    public RewardAdView(Activity activity, BannerRequest request, AdListener2 listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        ready = true;
        listener.onAdReady();
    }

    public void show(Activity activity) {
        if (!ready || activity == null || activity.isFinishing()) {
            listener.onError(new AdError2(-1, "not ready"));
            return;
        }
        ready = false;
        listener.onAdShow();
        listener.onRewardVerify();
        listener.onAdClose();
    }

    /** The bid price of the ad; a placeholder has none. */
    public int getPrice() {
        return 0;
    }
}
