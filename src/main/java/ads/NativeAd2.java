/*
 * Self-rendered native ad contract built on the TTNativeAd types. The caller supplies its own
 * click, creative and dislike views and binds them with registerViewForInteraction, and show,
 * error and click events arrive through a NativeAdListener.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

// 原生自渲染 - 接口 ;
public interface NativeAd2 {

    // 注册原生广告的可交互 View
    void registerViewForInteraction(Activity activity, ViewGroup adContainer, List<View> clickViewList, List<View> creativeViewList, List<View> dislikeViews,
        TTNativeAd.AdInteractionListener mAdInteractionListener, IMediationViewBinder mediaViewBinder);

    void release();

    //原生回调接口
    interface NativeAdListener {
        // 展示广告
        @MainThread
        <T> void onAdShow(T self);

        // 广告出错
        @MainThread
        void onError(int code, String message);

        // 点击广告
        @MainThread
        void onAdClicked();

    }

    /**
     * The listener is supplied apart from view registration. onAdShow is generic, so the shown
     * object can arrive as any type the implementation chooses.
     */
    void setNativeListener(NativeAdListener nativeAdListener);

}
