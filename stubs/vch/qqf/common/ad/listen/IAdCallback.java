// Stand-in for the platform SDK vch.qqf.common (not served anywhere): IAdCallback, ad result listeners.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean finished, String adCode);

        void onVideoShow(String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean finished, String adCode);

        void onAdShow(String adId);

        void onAdClicked();

        void onSkip();
    }
}
