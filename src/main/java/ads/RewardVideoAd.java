/*
 * Reward video contract: loadRewardVideo takes a listener and an isExpress flag, and setListener
 * supplies one separately. onAdClose hands back an AdShowConfig.
 */
package ads;

import ad.config.model.AdShowConfig;

public interface RewardVideoAd {
    void loadRewardVideo(RewardVideoListener listener, boolean isExpress);
    
    void setListener(RewardVideoListener listener);

    interface RewardVideoListener {

        void onAdShow(String message);

        void onClick();

        void onError(int code, String message);
        void onSkippedVideo();

        void onAdClose(AdShowConfig adShowConfig);
    }
}
