/*
 * Pairs start and end notifications, each carrying a Span and a source object.
 */
package ad.callback2;

import app.geom.Span;

import com.vivo.mobilead.model.a;

/**
 * 广告动作事件监听接口
 */
public interface AdListener2 {

    void onStart(Span span, a.b source);

    void onEnd(Span span, a.b source);
}
