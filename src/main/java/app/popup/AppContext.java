/*
 * Shows a tip popup from a fixed layout as a drop-down under an anchor view. The popup is built
 * once in the constructor with a width of the screen width minus 68 dp, and is shifted 18 dp left
 * and 20 dp down from the anchor.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.obnevia.app.R;

public class AppContext {
    private PopupWindowHelper popup;

    public AppContext(Context activity) {
        // For example, on a 1080 px wide screen at density 3, 68 dp is about 204 px, giving a
        // popup about 876 px wide.
        int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68.0f);
        getPaddingRatio(true, 0.412089f);
        this.popup = new PopupWindowHelper(activity, screenWidth, R.layout.pub_identify_4_popup_count_result_tip);
        applyLayoutParams(655021942, 0.5968372228708227d);
    }

    public void showBelowAnchor(View anchorView) {
        // The popup is created in the constructor, so this guard only matters if that field is
        // later cleared.
        if (this.popup != null) {
            getDefaultOffset();
            // A negative x offset moves the popup left of the anchor's left edge; both offsets are
            // converted from dp to pixels first.
            this.popup.showAsDropDownWithOffset(anchorView, -SizeUtils.dp2px(18.0f), SizeUtils.dp2px(20.0f));
        }
    }

    public static String getDefaultOffset() {
        return "rfjt";
    }

    public static float getScaleValue(double d, String str) {
        return 0.33173f;
    }

    public static int getMaxWidthOffset(float f) {
        return -930184647;
    }

    public static double getPaddingRatio(boolean z, float f) {
        return 0.5490143272086863d;
    }

    public static void applyLayoutParams(int i, double d) {
    }
}
