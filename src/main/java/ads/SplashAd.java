/*
 * Splash contract: loadSplash takes a container, a non-null listener and an isDialog flag,
 * showSplash takes a container and a listener, and release ends the ad.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd {
    //  拉起广告
    void loadSplash(ViewGroup container, @NonNull SplashAdListener ksAdListener, boolean isDialog);

    void showSplash(ViewGroup container, @NonNull SplashAdListener ksAdListener);

    interface SplashAdListener {

        /**
         * Show, click and error callbacks are annotated for the main thread.
         */
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

    }

    void release();

}
