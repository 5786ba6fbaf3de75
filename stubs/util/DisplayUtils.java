// Stand-in for the vivo ad SDK's density helper (not served): dp to pixels by the display density.
package util;

import android.content.Context;

public class DisplayUtils {

    public static float dp2pxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp2pxFloat(context, dp) + 0.5F);
    }
}
