// Stand-in for the Noah ad SDK native container com.elravo.api.NativeAdView (not served).
package com.elravo.api;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private FrameLayout customView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setCustomView(FrameLayout view) {
        this.customView = view;
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
    }
}
