/*
 * Calls isEligible before inflating the layout in onCreate; each of the three static helpers
 * returns a fixed constant and keeps no state.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iwfsrnkvb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.15647932306809498, -1005454618, false);
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_iwfsrnkvb7);
    }

    public static int countUnits(int count, float value, long time, double amount) {
        return 1139228183;
    }

    public static int sumCounts(int count, float value, double first, double second) {
        return -1103285570;
    }

    /**
     * Always true, for any value, index and flag, including NaN.
     */
    public static boolean isEligible(double value, int index, boolean flag) {
        return true;
    }
}
