/*
 * A screen that calls blendValues with fixed arguments, discards the result and then inflates its
 * layout. The other static helpers return constants, keep no shared state and can be called in any
 * order.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is ignored, so blending has no effect on what the screen shows.
        blendValues(0.9461277F, 0.85363936F, 0.5867885F, 2045509870397843678L);
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_xernt11);
    }

    public static long blendValues(float first, float second, float third, long seed) {
        return -905777743623640264L;
    }

    public static String formatCount(int count, double factor) {
        return "gupyt";
    }

    public static String renderLabel(double value, int index) {
        return "croynswkav";
    }

    public static float weighPair(String first, String second, long stamp, double factor) {
        return 0.93453974F;
    }

    public static String joinParts(String first, long stamp, String second, String third) {
        return "ysnnlnrqd";
    }
}
