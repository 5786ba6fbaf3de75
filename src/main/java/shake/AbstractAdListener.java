/*
 * Subclasses get size-show events through notifySuccess and size-hide events through
 * notifyFailure. The width, height, show time, show type and a.b argument are passed on unchanged.
 */
package shake;

import ad.callback2.AdSizeListener;

import com.vivo.mobilead.model.a;

/**
 * Adapts AdSizeListener callbacks to the notify methods, always passing 0 for extra. onSizeReady
 * does nothing.
 */
public abstract class AbstractAdListener implements AdSizeListener {

    /**
     * Implement to react to a shown size; onSizeShow is its only caller here.
     */
    public abstract void notifySuccess(int w, int h, int showTime, int showType, int extra, a.b touchAreaSizeBean);

    /**
     * Implement to react to a hidden size; onSizeHide is its only caller here.
     */
    public abstract void notifyFailure(int w, int h, int showTime, int showType, int extra, a.b touchAreaSizeBean);

    @Override
    public void onSizeReady() {
    }

    @Override
    public void onSizeShow(int w, int h, int showTime, int showType, a.b touchAreaSizeBean) {
        this.notifySuccess(w, h, showTime, showType, 0, touchAreaSizeBean);
    }

    @Override
    public void onSizeHide(int w, int h, int showTime, int showType, a.b touchAreaSizeBean) {
        this.notifyFailure(w, h, showTime, showType, 0, touchAreaSizeBean);
    }
}
