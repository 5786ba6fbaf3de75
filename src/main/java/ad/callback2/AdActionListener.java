/*
 * Declares every callback an ad listener receives: display, scaling, failure and end events
 * carrying sizes and a source object. It also has plain click, close, expose, reward, skip,
 * complete, error and load signals, on top of the inherited video events.
 */
package ad.callback2;

import com.vivo.mobilead.model.a;

import player.VideoEventListener;

/**
 * 广告动作监听接口
 */
public interface AdActionListener extends VideoEventListener {

    void onAdDefaultShow(int w, int h, a.b source);

    void onAdScaleShow(int adType, int position, double scale, double newScale, a.b source);

    void onAdScaleEnd(int activeLeft, int activeRight, double width, double height, a.b source);

    void onAdShowFailed(int w, int h, a.b source);

    void onAdShowEnd(int w, int h, a.b source);

    void onAdClick();

    void onAdClose();

    void onAdExpose();

    void onAdReward();

    void onAdSkip();

    void onAdComplete();

    void onAdError();

    void onAdLoaded();
}
