// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqDensityUtil, screen size in pixels.
package vch.qqf.common.utils;

import android.content.Context;

public class QfqDensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
