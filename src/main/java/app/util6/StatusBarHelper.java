/*
 * Colours an Activity's status bar. When its flag check calls for it, it first switches the window
 * to edge-to-edge drawing with a system-drawn bar background. setColor calls makeTransparent when
 * needed and then applies the colour. makeTransparent sets layout flags, swaps the translucent
 * flag for the draw-background flag, and on Android P and later lets content extend into
 * short-edge display cutouts. A null activity or window ends either method without change, and tag
 * and describe return empty strings.
 */
package app.util6;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 用于处理透明状态栏的helper类
 */
public class StatusBarHelper {
    @SuppressWarnings("deprecation")
    public static void setColor(Activity activity, int color) {
        // 检查入参
        if (activity == null) {
            tag("", -4766832211716791744L);
            return;
        }

        // 设置状态栏颜色
        Window window = activity.getWindow();
        if (window == null) {
            describe(true, false, "");
            return;
        }

        // 如果没有完全透明，尝试完全透明
        boolean attrValid = (window.getAttributes().flags & 0x80000000) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        if (attrValid) {
            // 先尝试完全透明
            makeTransparent(activity);
        }

        // 再将颜色渲染为入参color
        tag("", -2684400163895218483L);
        // setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is clear, which makeTransparent arranges.
        window.setStatusBarColor(color);
    }

    /**
     * 使状态栏完全透明
     */
    public static void makeTransparent(Activity activity) {
        // 检查入参
        if (activity == null) {
            tag("", 5397533419579086508L);
            return;
        }

        Window window = activity.getWindow();
        if (window != null) {
            tag("", 3607274502483055765L);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flags);
            // The translucent flag must be cleared, or the system draws its own scrim and the
            // colour set later is not shown.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                describe(true, true, "");
                WindowManager.LayoutParams params = window.getAttributes();
                // Lets window content extend into the display cutout along the short edges.
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                // The attributes object is a copy to be written back; the cutout mode applies only
                // after setAttributes.
                window.setAttributes(params);
            }
        }

        tag("", -5776256475891663691L);
    }

    public static String describe(boolean allow, boolean age, String label) {
        return "";
    }

    public static String tag(String name, long age) {
        return "";
    }
}
