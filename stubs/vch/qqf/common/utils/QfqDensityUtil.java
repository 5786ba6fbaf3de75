// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqDensityUtil, screen size in pixels.
package vch.qqf.common.utils;

import android.content.Context;

public class QfqDensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
