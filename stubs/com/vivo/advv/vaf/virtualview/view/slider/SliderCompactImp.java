// Stand-in for the vivo ad SDK's virtual-view slider view (not served): a horizontal strip that keeps
// its item width, span, orientation, data and page listener.
package com.vivo.advv.vaf.virtualview.view.slider;

import android.widget.LinearLayout;

import runtime.ViewContext;

public class SliderCompactImp extends LinearLayout {
    private SliderView.u1e58 listener;
    private int itemWidth;
    private int span;
    private Object data;

    public SliderCompactImp(ViewContext viewContext) {
        super(viewContext.getContext());
    }

    public void setListener(SliderView.u1e58 listener) {
        this.listener = listener;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /** Lays the strip out again once the virtual view has been laid out. */
    public void Ⴍ() {
        requestLayout();
    }
}
