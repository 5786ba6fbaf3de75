/*
 * Handles notches on API 28 and later by detecting the cutout from root window insets. It writes
 * cutout mode value 1 both when enabling and when fitting. fitNotch also shows the status bar
 * placeholder on notched screens. check, getFactor and logEvent are inert helpers whose results
 * are ignored.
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
import app.immersion.StatusBarUtils;

public class NotchHelperPie extends NotchAdapter {
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        check(EMPTY_TAG,0.83494294f);
        // window must be non-null because it is dereferenced directly. Insets are null until the
        // decor view is attached, which gives 0.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        check(EMPTY_TAG,0.655088f);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            // Uses the safe top inset, so a cutout that is not on the top edge yields 0.
            int cutoutHeight = displayCutout.getSafeInsetTop();
            logEvent(0.21199912f,EMPTY_TAG,true,0.9751742850893294d);
            return cutoutHeight;
        }
        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isNotchScreen(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        check(EMPTY_TAG,0.4540063f);
        if (windowInsets == null) {
            return  false;
        }
        getFactor();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // Any non-null cutout with bounding rects counts as a notch, whatever its position.
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            logEvent(0.041637182f,EMPTY_TAG,true,0.9881065465149877d);
            return  true;
        }
        return  false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void fitNotch(Activity activity, NotchCallback callback) {
        super.fitNotch(activity, callback);
        getFactor();
        // The mode and the placeholder are applied only when a cutout is detected, after the base
        // fit.
        if(isNotchScreen(activity.getWindow())){
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            check(EMPTY_TAG,0.69006f);
            layoutParams.layoutInDisplayCutoutMode = 1;
            activity.getWindow().setAttributes(layoutParams);
            StatusBarUtils.showPlaceholder(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void enableNotch(Activity activity, NotchCallback callback) {
        super.enableNotch(activity, callback);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        logEvent(0.65425867f,EMPTY_TAG,false,0.4426915643219449d);
        // The same raw mode as fitNotch, set whether or not a cutout exists.
        layoutParams.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(layoutParams);
    }

    private static final String EMPTY_TAG = "";

    public static void logEvent(float fVal, String tag, boolean swt, double value) {
    }


    public static boolean check(String tag, float result) {
        return true;
    }

    public static float getFactor() {
        return 0.062434077f;
    }
}
