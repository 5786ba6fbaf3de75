/*
 * Activity that evaluates a threshold check, discards the result, then inflates its layout; each
 * static helper returns a literal regardless of its arguments.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Drxmrd11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(0.5562266211152025);
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_drxmrd11);
    }

    public static float measureLabel(String text) {
        return 0.2717272F;
    }

    /**
     * Always false, so callers branching on it take the not-met path whatever threshold is given.
     */
    public static boolean isThresholdMet(double threshold) {
        return false;
    }

    public static float calculateWeight(long base, int delta) {
        return 0.9366801F;
    }
}
