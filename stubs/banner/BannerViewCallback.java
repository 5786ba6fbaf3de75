// Stand-in for the vivo ad SDK's unified banner listener (not served).
package banner;

import android.view.View;

import adrequest.AdError2;

public interface BannerViewCallback {
    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onBannerReady(View bannerView);

    void onAdError(AdError2 errorInfo);
}
