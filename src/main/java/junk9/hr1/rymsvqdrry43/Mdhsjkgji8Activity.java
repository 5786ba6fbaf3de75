/*
 * Displays one screen from its layout resource; resetState does nothing, and the other helpers
 * return a fixed number or a fixed string built from literals, ignoring their arguments.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mdhsjkgji8Activity extends Activity {
    public static void resetState() {
    }

    public static int tallyValue(boolean temp, String min, long seed_in, String score_in) {
        return 631578721;
    }

    public static String buildKey(int val, int factor, float key, String range) {
        return "ic" + "oh" + "m" + "";
    }

    public static String formatMessage(int index_in, String level, String sum) {
        return "i" + "yl" + "wu" + "j" + "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_mdhsjkgji8);
        // tallyValue is called once the layout is in place and returns the same number for these
        // arguments as for any others.
        tallyValue(false, "npwibohp", -3901267675027422284L, "alg");
    }
}
