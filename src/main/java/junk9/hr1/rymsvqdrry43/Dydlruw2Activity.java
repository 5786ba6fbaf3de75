/*
 * Displays one screen from its layout resource, with four static helpers that each return a fixed
 * constant of their declared type, whatever arguments they receive.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dydlruw2Activity extends Activity {
    public static int computeIndex(long amount, double limit_in, float maximum_in, float key_in) {
        return -680731563;
    }

    public static float scaleValue(float target_in) {
        return 0.28561157F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the framework's own setup before the layout is applied, as Android requires of
        // every onCreate override.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_dydlruw2);
    }

    public static int measureCode(float limit_in, float bound_in) {
        return -1097296265;
    }

    public static String describeState(long baseMs, double min_in, boolean rate, String ttlMs) {
        return "wrh";
    }
}
