/*
 * The layout is set before computeRatio is called, and that result is discarded. computeRatio and
 * scaleValue return constants, and reset does nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_deckl12);
        computeRatio(3373530448918077502L, -156860976, 1915092296);
    }
    /**
     * No arithmetic happens, so the large baseValue and negative scale passed from onCreate cannot
     * overflow or divide by zero.
     */
    public static double computeRatio(long baseValue, int scale, int slope) {
        return 0.4033021946774117;
    }
    public static double scaleValue(int value, float scale) {
        return 0.1118387823662953;
    }
    public static void reset() {
    }
}
