// Stand-in for the vivo ad SDK's view geometry helper used by app/dialog/AdDialog.onShow: the view's
// position on screen and its size (AdDialog adds the two to get the far corner).
package adutils;

import android.view.View;

public final class ViewPositionUtils {
    private ViewPositionUtils() {
    }

    public static int[] getViewLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static int[] getAnchorLocation(View view) {
        return new int[] {view.getWidth(), view.getHeight()};
    }
}
