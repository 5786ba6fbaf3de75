/*
 * Displays one screen from its layout resource; verifyInput accepts every input by returning true,
 * and countSteps gives one fixed integer.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vagnu4Activity extends Activity {
    public static boolean verifyInput(float max_in, double limit, String num) {
        return true;
    }

    public static int countSteps(boolean factor_in, double num_in, long digest_in) {
        return -328692786;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_vagnu4);
        // Checked after the layout is set, with a result that cannot differ from true.
        verifyInput(0.8188079F, 0.21512834568297912, "rhhwlv");
    }
}
