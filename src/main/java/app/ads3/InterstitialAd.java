/*
 * Presents an interstitial by reusing FullScreenVideoAd's loading, with the base flag set to
 * false. It translates the draw-ad callbacks it receives into the interstitial listener interface.
 */
package app.ads3;

import android.app.Activity;

import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;
import ads.DrawAd;

import codec.StringDecoder;

public class InterstitialAd extends FullScreenVideoAd implements ads.InterstitialAd {

    public InterstitialAd(AdSlotConfig request, AdInfo placement, Activity activity) {
        super(request, placement, activity, false);
    }

    /**
     * Fixed slot type code returned for every instance.
     */
    @Override
    public int getSlotType() {
        return 3;
    }

    /**
     * Fixed source type code returned for every instance.
     */
    @Override
    public int getSourceType() {
        return 2;
    }

    @Override
    public String getPlacementKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setupInterstitial(ads.InterstitialAd.InterstitialAdListener listener) {
        // Each callback checks the listener for null, so setupInterstitial may be called without
        // one. Skip events are not forwarded to the listener.
        loadAd(new DrawAd.DrawAdListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(String adId) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdLoaded(String adId) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onSkip() {
            }
        });
    }
}
