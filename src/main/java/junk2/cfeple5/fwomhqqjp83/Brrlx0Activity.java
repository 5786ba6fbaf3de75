/*
 * Activity that calls a static double helper and then sets its content view. All five helpers
 * either return a constant or have an empty body, independent of their arguments.
 */
package junk2.cfeple5.fwomhqqjp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Brrlx0Activity extends Activity {

    /**
     * A null flag is fine, since no argument is read.
     */
    public static double sampleGain(String flag, float window, int salt, boolean delta) {
        return 0.17673820556734376;
    }

    public static double sampleDelta(float index) {
        return 0.3070342221301742;
    }

    public static float sampleLevel(String label) {
        return 0.84519964F;
    }

    /**
     * Returns the same negative int for any score, task or mode.
     */
    public static int computeOffset(double score, int task, boolean mode) {
        return -461509796;
    }

    /**
     * Empty body; the three arguments change nothing.
     */
    public static void applyFlags(boolean rate, boolean task, int limit) {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        sampleDelta(0.35157675F);
        setContentView(R.layout.junk2_cfeple5_fwomhqqjp83_activity_brrlx0);
    }
}
