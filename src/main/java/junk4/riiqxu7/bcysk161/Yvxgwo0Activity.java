/*
 * Activity that calls sumTotals and then inflates its layout; sumTotals, encodeSummary and
 * checkLimit return fixed values without reading their inputs, and prepareView has an empty body.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yvxgwo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sumTotals returns -3395816105138517947L for these and any other arguments; the result is
        // discarded.
        sumTotals(0.35735875083987334d, 0.29820906066221786d, -1683060440);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_yvxgwo0);
    }
    public static long sumTotals(double seed, double code, int marker) {
        return -3395816105138517947L;
    }

    public static String encodeSummary(int delay, double ratio, double factor, boolean total) {
        return "twsm";
    }

    public static void prepareView() {
        
    }

    public static boolean checkLimit(String data, double value, float factor) {
        return false;
    }
}
