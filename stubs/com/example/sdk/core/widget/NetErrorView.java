// Stand-in for the com.example.sdk ad SDK's network-error panel of SplashWebView (not served): a
// plain panel with a reload button.
package com.example.sdk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

public class NetErrorView extends FrameLayout {
    public final Button reloadButton;

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        reloadButton = new Button(context);
        reloadButton.setText(android.R.string.ok);
        addView(reloadButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
