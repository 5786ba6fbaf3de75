/*
 * Scroller variant that adds snapping. After the base Scroller is built, a LinearSnapHelper is
 * attached to the inherited field ᦽ, so scrolling comes to rest with the nearest item centred.
 */
package app.vaf.slider;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.vivo.advv.vaf.virtualview.view.scroller.Scroller;

import viewbase.DeviceInfo;
import viewbase.ViewInfoSource;

public class SnapScroller  extends Scroller {
    /**
     * Creates a new SnapScroller on every create call.
     */
    public static class SnapScrollerFactory implements ViewInfoSource.Builder {

        @Override
        public ViewInfoSource create(runtime.ViewContext viewContext, DeviceInfo deviceInfo) {
            return new SnapScroller(viewContext, deviceInfo);
        }
    }

    public SnapScroller(runtime.ViewContext viewContext, DeviceInfo deviceInfo) {
        super(viewContext, deviceInfo);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(ᦽ);
    }
}
