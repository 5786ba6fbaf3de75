/*
 * Displays one screen from its layout resource; pickCount, labelText and ratioFor give fixed
 * results regardless of input, and adjustTiming and updateBounds have empty bodies.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hfpgliua9Activity extends Activity {
    public static int pickCount(boolean max_in, boolean cap_in, int min) {
        return 1411538502;
    }

    public static String labelText() {
        return "fp" + "kt" + "s";
    }

    public static double ratioFor(boolean borrowed_in, String target_in) {
        return 0.38504694192798583;
    }

    public static void adjustTiming(long salt, boolean level_in, long seed_in) {
    }

    public static void updateBounds(float salt_in, long digest, int pool, long temp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_hfpgliua9);
        // pickCount runs after the layout is set; neither boolean nor the count changes its fixed
        // result.
        pickCount(true, true, 1153145157);
    }
}
