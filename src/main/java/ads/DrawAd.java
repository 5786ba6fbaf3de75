package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Draw ad contract: loadAd and showAd each take a DrawAdListener, and showAd also takes an
 * isPreload flag.
 */
public interface DrawAd {
    // 全屏视频广告
    void loadAd(@NonNull DrawAdListener listener);

    void showAd(DrawAdListener listener, boolean isPreload);

    interface DrawAdListener {
        /**
         * All callbacks are annotated for the main thread; onAdLoaded and onAdShow carry a message
         * string.
         */
        @MainThread
        void onAdLoaded(String message);

        @MainThread
        void onAdShow(String message);

        @MainThread
        void onSkip();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();
    }
}
