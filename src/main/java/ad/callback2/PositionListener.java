/*
 * Reports a position change with width, height, an integer state and a source object.
 */
package ad.callback2;

import com.vivo.mobilead.model.a;

public interface PositionListener {

    void onPositionChanged(int w, int h, int state, a.b source);
}
