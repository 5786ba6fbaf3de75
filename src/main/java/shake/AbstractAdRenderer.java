/*
 * Declares renderAd, the one abstract method subclasses must implement, taking a view, coordinates
 * and click data.
 */
package shake;

import android.view.View;

import com.vivo.mobilead.model.a;

public abstract class AbstractAdRenderer extends AppContext {
    public abstract void renderAd(View view, int x, int y, int rawX, int rawY, boolean isClick, String extra, int type, a.b touchAreaSizeBean);
}
