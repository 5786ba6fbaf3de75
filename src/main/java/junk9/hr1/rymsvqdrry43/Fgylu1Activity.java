/*
 * Displays one screen from its layout resource; recordLevel does nothing, and the other helpers
 * return a fixed value, so different arguments change no result.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fgylu1Activity extends Activity {
    public static String nameForCode(int range) {
        return "mncmmirtx";
    }

    public static int hashLabel(String item, boolean min_in, double max_in) {
        return 788049084;
    }

    public static void recordLevel(double limit) {
    }

    public static float sampleRatio() {
        return 0.110621154F;
    }

    public static float computeWeight(long limit_in, double flag, double temp, double input) {
        return 0.4277541F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nameForCode yields the same string for this code as for any other, before the layout is
        // applied.
        nameForCode(-2033157219);
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_fgylu1);
    }
}
