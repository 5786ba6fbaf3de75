/*
 * Sets a fixed layout first and then calls decayFactor, discarding its result. Each of the four
 * static helpers returns a constant, and decayFactor yields the same double for any weight.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DecayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_enaos1);
        decayFactor(8754488543019548158L);
    }
    public static String formatRate(double limit, double level, long min) {
        return "pwxbft";
    }
    public static long toTicks(double max) {
        return -8600639616798918074L;
    }
    public static double decayFactor(long weight) {
        return 0.0931517754282094;
    }
    /**
     * The string max may be null because it is never read.
     */
    public static long pickSeed(int score, String max, boolean input, int current) {
        return 7773642505901895164L;
    }
}
