package metrics;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import notch.NotchProvider;

/**
 * Reads the display cutout from the window insets (Android 9 and later; none before).
 */
public class ScreenMetricsListener implements NotchProvider {
    @Override
    public int getNotchHeight(Activity activity) {
        DisplayCutout cutout = cutoutOf(activity);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    @Override
    public boolean hasNotch(Activity activity) {
        return getNotchHeight(activity) > 0;
    }

    private static DisplayCutout cutoutOf(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P || activity.getWindow() == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
