package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Reward video loader that loads plainly or with a muted flag and then shows the ad. Each of these
 * calls reports to one RewardVideoLoadListener covering failure, caching, display, skip, bar
 * click, reward and download events.
 */
public interface RewardVideoLoader {
    // 激励广告加载监听器接口，用于处理激励视频广告加载过程中的各种事件
    interface RewardVideoLoadListener {
        // 当广告加载失败时触发的回调方法
        void onAdFailed(int code, String message);
        
        // 发生错误时触发的回调方法
        @MainThread
        void onError(int code, String message);
        
        // 当广告加载完成时触发的回调方法
        @MainThread
        void onAdCached(String s);
        
        // 当广告显示时触发的回调方法
        void onAdShow(String s);
        
        // 用户跳过视频时触发的回调方法
        void onSkippedVideo();
        
        // 点击广告视频栏时触发的回调方法
        void onAdVideoBarClick();
        
        // 用户获得奖励时触发的回调方法
        void onRewardVerify();

        /**
         * onDownloadFinished and onInstalled take no arguments and have no main-thread annotation,
         * unlike onError and onAdCached.
         */
        void onDownloadFinished();

        void onInstalled();
    }

    // 开始加载激励广告的方法
    void loadRewardVideoAd(@NonNull RewardVideoLoadListener listener);


     void loadRewardVideoMuted(@NonNull RewardVideoLoadListener listener, boolean muted);

    void showRewardVideo(RewardVideoLoadListener listener);
}
