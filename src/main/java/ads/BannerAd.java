/*
 * Banner contract: loadBanner takes the target container and a listener for load, show, click,
 * close and error events, and destroy ends the ad.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * 联盟广告接口
 */
public interface BannerAd {
    // 加载横幅广告
    void loadBanner(ViewGroup container, BannerAdListener listener);

    // 销毁广告
    void destroy();

    /**
     * Banner 广告回调接口
     */
    interface BannerAdListener {
        /**
         * Every listener method is annotated for main-thread delivery.
         */
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClose();

        @MainThread
        void onAdLoaded();
    }
}
