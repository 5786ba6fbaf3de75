package app.cutout;

import android.app.Activity;
import android.view.Window;

/**
 * One vendor's way to find and use a display cutout. Subclasses answer isNotchScreen and
 * getNotchHeight and add their window settings to the requests, which do nothing here.
 */
public abstract class NotchAdapter {

    public abstract boolean isNotchScreen(Window window);

    public abstract int getNotchHeight(Window window);

    public void enableNotch(Activity activity, NotchCallback callback) {
    }

    public void releaseNotch(Activity activity, NotchCallback callback) {
    }

    public void fitNotch(Activity activity, NotchCallback callback) {
    }

    public void refreshNotch(Activity activity, NotchCallback callback) {
    }
}
