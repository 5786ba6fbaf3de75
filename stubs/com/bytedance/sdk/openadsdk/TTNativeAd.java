// Stand-in for the Pangle/GroMore native ad base TTNativeAd (not served). Holds no creative: a plain
// placeholder view, an empty title and no images.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

public class TTNativeAd {
    /** Interaction type "open a web page". */
    public static final int INTERACTION_TYPE_BROWSER = 2;
    /** Image mode of a plain large image. */
    public static final int IMAGE_MODE_LARGE_IMG = 3;

    protected final Context context;
    protected final MediationNativeManager manager;
    private View adView;

    TTNativeAd(Context context, AdSlot slot) {
        this.context = context;
        this.manager = new MediationNativeManager(slot, slot.isExpressAd());
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public View getAdView() {
        if (adView == null && !manager.isDestroyed()) {
            adView = StubAds.placeholder(context);
        }
        return adView;
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    /** Binds the app's views; the ad reports its show once the container is on screen. */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> dislikeViews,
                                           final AdInteractionListener listener, IMediationViewBinder binder) {
        if (listener == null || manager.isDestroyed()) {
            return;
        }
        manager.markShown();
        StubAds.post(() -> listener.onAdShow(this));
    }

    public void destroy() {
        manager.destroy();
        adView = null;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
