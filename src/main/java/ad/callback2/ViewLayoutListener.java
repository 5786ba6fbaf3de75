/*
 * Reports a view's layout with start and end coordinates, an active length, a flag and a source
 * object.
 */
package ad.callback2;

import android.view.View;

import com.vivo.mobilead.model.a;

public interface ViewLayoutListener {
    void onLayout(View v, int startX, int startY, int endX, int endY, int activeLen, boolean extra, a.b source);
}
