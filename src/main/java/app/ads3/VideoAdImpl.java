/*
 * Adapts a RewardAdView to the RewardVideoLoader interface. Loading schedules a timeout, builds a
 * BannerRequest for the source's ad id and calls RewardAdView.load, and the ad is shown as soon as
 * it reports ready. Events from RewardAdView go to the caller's RewardVideoLoadListener: a close
 * is reported as onAdCached with the ad id, and a show carries the price as a string. controller
 * and event come from SplashAdBase, and the constructor creates the report event with code 4.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.config.model.AdReport;
import ad.config.model.AdSlotConfig;
import ad.config.model.AdInfo;

import com.vivo.mobilead.model.BackUrlInfo;

import reward.AdListener2;
import reward.RewardAdView;

import adrequest.AdError2;
import adrequest.BannerRequest;

import ads.RewardVideoLoader;

import text.StringCipher;

public class VideoAdImpl extends SplashAdBase implements RewardVideoLoader {

    private RewardAdView rewardAd;

    public VideoAdImpl(AdSlotConfig adSlot, AdInfo source, Activity activity) {
        super(adSlot, source, activity, true);
        event = AdReport.create(
                adSlot,
                4,
                getSource()
        );
    }

    /**
     * Stops the base class controller, if one exists, both on error and just before the ad is
     * shown.
     */
    private void destroyAd() {
        if (controller != null) {
            controller.stop();
        }
    }

    @Override
    public void loadRewardVideoAd(@NonNull final RewardVideoLoadListener listener) {
        loadRewardVideoMuted(listener, false);
    }

    @Override
    public void loadRewardVideoMuted(@NonNull final RewardVideoLoadListener listener, boolean flag) {
        scheduleTimeout();
        BannerRequest.BannerRequestBuilder builder = new BannerRequest.BannerRequestBuilder(getSource().getAdId());
        builder.setBackUrlInfo(new BackUrlInfo(
                StringCipher.decode(new byte[] {}, new byte[] {}),
                StringCipher.decode(new byte[] {}, new byte[] {})
        ));
        BannerRequest rewardAdRequest = builder.build();
        rewardAd = new RewardAdView(getActivity(), rewardAdRequest, new AdListener2() {
            @Override
            public void onError(AdError2 error) {
                destroyAd();
                // destroyAd runs first, so the controller is already stopped when the listener
                // hears the error code and message.
                listener.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onAdShow() {
                // The price is joined to an empty string to fit the listener's String parameter.
                listener.onAdShow("" + rewardAd.getPrice());
            }

            @Override
            public void onAdReady() {
                // The ad is shown as soon as it is ready, with no separate showRewardVideo call
                // needed.
                showAd();
            }

            @Override
            public void onAdClose() {
                listener.onAdCached(getSource().getAdId());
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }
        });
        rewardAd.load();
    }

    public void showAd() {
        if (rewardAd != null) {
            destroyAd();
            rewardAd.show(getActivity());
        }
    }

    @Override
    public void showRewardVideo(RewardVideoLoadListener listener) {
        
    }
}
