// Stand-in for the vivo ad SDK's unified banner ad (not served). No ad, no network: load() hands the
// listener a plain placeholder view (onBannerReady) and then reports it shown (onAdShow).
package banner;

import android.app.Activity;
import android.view.View;

import adrequest.AdError2;
import adrequest.BannerRequest;

public class BannerView {
    private final Activity activity;
    private final BannerViewCallback callback;
    private final BannerRequest request;
    private boolean destroyed;

    public BannerView(Activity activity, BannerViewCallback callback, BannerRequest request) {
        this.activity = activity;
        this.callback = callback;
        this.request = request;
    }

    public void load() {
        if (destroyed || activity == null || activity.isFinishing()) {
            callback.onAdError(new AdError2(-1, "activity gone"));
            return;
        }
        callback.onBannerReady(new View(activity));
        callback.onAdShow();
    }

    /** The bid price of the ad; a placeholder has none. */
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
