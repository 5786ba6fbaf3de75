// Stand-in for the zk ad engine's layer view that app/brush/BrushLayer draws on: a plain View that
// holds the layer's base image.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.view.View;

import app.ui.ImageFrame;

public class LayerView extends View {
    public ImageFrame imageFrame;

    public LayerView(Context context) {
        super(context);
    }
}
