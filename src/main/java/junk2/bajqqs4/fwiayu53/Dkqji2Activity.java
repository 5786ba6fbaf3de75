/*
 * Activity that inflates its layout in onCreate and then calls one of four static helpers. Each
 * helper ignores its arguments and either returns a constant or does nothing.
 */
package junk2.bajqqs4.fwiayu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dkqji2Activity extends Activity {

    /**
     * Returns the same int for any combination of the three flags and delta.
     */
    public static int computeCode(boolean second, long delta, boolean flag, boolean first) {
        return -100824476;
    }

    public static long deriveStamp(String label, double cost) {
        return 7864669154920110080L;
    }

    /**
     * Body is empty, so calling it changes no state.
     */
    public static void applySettings(boolean index, int total, long count, float rate) {
    }

    public static int sampleCode() {
        int count = 1478943264;
        return count;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.junk2_bajqqs4_fwiayu53_activity_dkqji2);
        // Runs after setContentView, so the view is already in place when it executes.
        computeCode(false, 7234409822985386205L, true, true);
    }
}
