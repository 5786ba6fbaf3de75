/*
 * Abstract base that turns four public display entry points into four abstract hooks. Each hook
 * receives the caller's width, height and source, plus a fixed integer state chosen by the entry
 * point; the scaling entry point passes its two scale values through unchanged. Subclasses
 * implement the hooks and still owe every AdActionListener method.
 */
package ad.callback2;

import com.vivo.mobilead.model.a;

/**
 * 将显示回调转发为带状态值的抽象方法
 */
public abstract class AdDisplayAdapter implements AdActionListener {

    public void showAdAtDefault(int w, int h, a.b source) {
        onAdShowInternal(w, h, 0, source);
    }

    public void showAdAtScale(int w, int h, double scaleX, double scaleY, a.b source) {
        onAdScaleInternal(w, h, scaleX, scaleY, 0, source);
    }

    public void showAdAtFailed(int w, int h, a.b source) {
        onAdHideInternal(w, h, -2, source);
    }

    public void showAdAtEnd(int w, int h, a.b source) {
        onAdEndInternal(w, h, 3, source);
    }

    public abstract void onAdShowInternal(int w, int h, int state, a.b source);

    public abstract void onAdHideInternal(int w, int h, int state, a.b source);

    public abstract void onAdEndInternal(int w, int h, int state, a.b source);

    public abstract void onAdScaleInternal(int w, int h, double scaleX, double scaleY, int state, a.b source);
}
