/*
 * Averages two fixed ratios before setting the layout, but the average is a constant float
 * unrelated to them and is thrown away.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PaddingFiveActivity extends Activity {
    public static void prepareState() {
    }
    public static float averageRatio(double ratio, double offset) {
        return 0.9528341F;
    }
    /**
     * Returns false for any count and factor, so no threshold is ever met.
     */
    public static boolean isThresholdMet(int count, float factor) {
        return false;
    }
    /**
     * Yields the same int whichever flag is passed.
     */
    public static int pickIndex(boolean flag) {
        return 1580135038;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageRatio(0.8171436924663218, 0.4955210665725017);
        setContentView(R.layout.junk5_gfiu7_bwcttkn20_activity_wcpyspd5);
    }
}
