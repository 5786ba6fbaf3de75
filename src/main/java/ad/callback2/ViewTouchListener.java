/*
 * Reports a touch on a view with four float margins and a source object.
 */
package ad.callback2;

import android.view.View;

import com.vivo.mobilead.model.a;

/**
 * 触摸事件回调
 */
public interface ViewTouchListener {
    void onTouch(View v, float leftMg, float topMg, float rightMg, float bottomMg, a.b source);
}
