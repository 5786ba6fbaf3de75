package ads.overlay;

import android.app.Activity;
import android.widget.FrameLayout;

import admodel.AdRequestModel;
import ads.BannerAd;

/**
 * The spot a page keeps for a banner ad: a frame laid over the page. It shows no ad by itself; when it
 * is put on screen without an ad source it tells the listener so (onError).
 */
public class SplashAdView extends FrameLayout {

    private final AdRequestModel model;
    private BannerAd.BannerAdListener listener;

    public SplashAdView(Activity activity, AdRequestModel model) {
        super(activity);
        this.model = model;
    }

    public void setListen(BannerAd.BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onError(-1, "no ad source for " + model.adId);
        }
    }
}
