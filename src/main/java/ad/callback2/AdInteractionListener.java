/*
 * Declares interaction callbacks layered on AdEventListener: start, stop and show signals, a
 * handler hand-off through onAdCallback, and three result callbacks that report an ad object with
 * a total, dimensions, an extra integer and visibility flags.
 */
package ad.callback2;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a;

import handler.AdActionHandler;

import interaction.AdEventListener;

/**
 * 广告交互动作回调接口
 */
public interface AdInteractionListener extends AdEventListener {

    void onAdStart();

    void onAdResultShow(b ad, int total, int w, int h, int delay, boolean isShow, a.b source);

    void onAdStop();

    void onAdCallback(AdActionHandler callback);

    void onAdShow();

    void onAdHandled(b ad, int total, int w, int h, int startX, boolean isShow);

    void onAdFinished(b ad, int total, int w, int h, int offset, boolean isShow, boolean isFinished, a.b source);
}
