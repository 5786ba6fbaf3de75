/*
 * Handles notches on API 28 and later by reading the DisplayCutout from the decor view's root
 * window insets. isNotchScreen and getNotchHeight return false or 0 until those insets exist.
 * enableNotch sets the short-edges cutout mode without any check. fitNotch writes raw mode 2 on
 * notched screens. The trace calls are empty.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.cutout.NotchAdapter;
import app.cutout.NotchCallback;

public class NotchHelperP extends NotchAdapter {

    private static final String EMPTY_TAG = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        NotchHelperP.trace(EMPTY_TAG, EMPTY_TAG);
        // window must be non-null because it is dereferenced directly. getRootWindowInsets is null
        // before the decor view is attached, which gives 0.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        NotchHelperP.trace(EMPTY_TAG, EMPTY_TAG);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            NotchHelperP.trace(EMPTY_TAG, EMPTY_TAG);
            // Uses the safe top inset, so a cutout that is not on the top edge yields 0 even
            // though one exists.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isNotchScreen(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            NotchHelperP.trace(EMPTY_TAG, EMPTY_TAG);
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        NotchHelperP.trace(EMPTY_TAG, EMPTY_TAG);
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            NotchHelperP.trace(EMPTY_TAG, EMPTY_TAG);
            return true;
        }
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void fitNotch(Activity activity, NotchCallback callback) {
        super.fitNotch(activity, callback);
        NotchHelperP.trace(EMPTY_TAG, EMPTY_TAG);
        if (isNotchScreen(activity.getWindow())) {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            NotchHelperP.trace(EMPTY_TAG, EMPTY_TAG);
            // The raw value is written into the params, and setAttributes is what pushes the
            // change to the window.
            layoutParams.layoutInDisplayCutoutMode = 2;
            activity.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void enableNotch(Activity activity, NotchCallback callback){
        super.enableNotch(activity,callback);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        NotchHelperP.trace(EMPTY_TAG,EMPTY_TAG);
        // Applied unconditionally, even when no cutout is detected.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void trace(String key, String msg) {
    }
}
