// Stand-in for the vivo ad SDK's virtual-view scroller (not served): a view whose native view is a
// horizontal RecyclerView, kept in the SDK's field name ᦽ.
package com.vivo.advv.vaf.virtualview.view.scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import runtime.ViewContext;
import viewbase.AdApi;
import viewbase.DeviceInfo;

public class Scroller extends AdApi {
    protected RecyclerView ᦽ;

    public Scroller(ViewContext viewContext, DeviceInfo deviceInfo) {
        super(viewContext, deviceInfo);
        ᦽ = new RecyclerView(viewContext.getContext());
        ᦽ.setLayoutManager(new LinearLayoutManager(viewContext.getContext(), LinearLayoutManager.HORIZONTAL, false));
        nativeView = ᦽ;
    }
}
