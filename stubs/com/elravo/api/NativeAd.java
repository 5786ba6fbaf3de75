// Stand-in for the Noah ad SDK native ad com.elravo.api.NativeAd (not served). No network: getAd()
// answers with an ad of empty assets (or an error without a slot id); its view is a plain placeholder
// and binding it reports the show.
package com.elravo.api;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.Collections;
import java.util.List;

public class NativeAd extends NoahAd {
    /** Create type of a plain image ad. */
    public static final int CREATE_TYPE_IMAGE = 2;

    private final NativeAssets assets = new NativeAssets();
    private IAdInteractionListener interactionListener;
    private View view;
    private boolean destroyed;

    private NativeAd() {
    }

    public static void getAd(Activity activity, String slotId, final AdListener listener) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onAdError(new AdError(AdError.ERROR_NO_SLOT, "slot id is empty"));
            } else {
                listener.onAdLoaded(new NativeAd());
            }
        });
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    public double getPrice() {
        return 0d;
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        // The stand-in's ads hold no video, so no video events follow.
    }

    /** The stand-in's ads are no app downloads: the callback gets null. */
    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        MAIN.post(() -> callback.onResult(null));
    }

    public View getView(Activity activity) {
        if (view == null && !destroyed) {
            view = new View(activity);
            reportShown();
        }
        return view;
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        reportShown();
    }

    private void reportShown() {
        MAIN.post(() -> {
            IAdInteractionListener l = interactionListener;
            if (l != null && !destroyed) {
                l.onAdShown();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        view = null;
    }

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    public interface AdListener {
        void onAdLoaded(NativeAd ad);

        void onAdLoaded(List<NativeAd> ads);

        void onAdError(AdError error);

        void onAdShown(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onAdClosed(NativeAd ad);

        void onAdEvent(NativeAd ad, int type, Object extra);

        void onDownloadStatusChanged(NativeAd ad, int status);
    }

    public static class NativeAssets {
        public String getDescription() {
            return "";
        }

        public String getSource() {
            return "";
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        public int getCreateType() {
            return CREATE_TYPE_IMAGE;
        }

        public boolean isAppAd() {
            return false;
        }
    }
}
