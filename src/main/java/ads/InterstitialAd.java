/*
 * Interstitial contract with one setup call that takes a non-null listener; the show, click, error
 * and dismiss events are annotated for the main thread.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAd {
    // 初始化插屏广告
    void setupInterstitial(@NonNull InterstitialAdListener listener);

    interface InterstitialAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onDismiss();
    }
}
