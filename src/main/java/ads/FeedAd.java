/*
 * Feed contract: loadFeedAd takes a container, a non-null listener and an isShow flag, and
 * showFeedAd takes a container and a listener. Both report through FeedAdListener.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 信息流广告接口
 */
public interface FeedAd {

    // 加载信息流广告
    void loadFeedAd(ViewGroup container, @NonNull FeedAdListener ksAdListener, boolean isShow);

    // 展示信息流广告
    void showFeedAd(ViewGroup container, @NonNull FeedAdListener ksAdListener);

    // 销毁广告
    void destroy();

    /**
     * 信息流广告回调接口
     */
    interface FeedAdListener {
        /**
         * Click, show, error and close are annotated for the main thread; onSkip and onTimeout
         * carry no such annotation.
         */
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow(String sValue, String ttCustomData);

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClose();

        void onSkip();

        void onTimeout();
    }
}
