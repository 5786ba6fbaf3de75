/*
 * Displays one screen from its layout resource; testRange is true for every input, while
 * weighValue and nameTag return a fixed fraction and a fixed string.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uqpkf6Activity extends Activity {
    public static float weighValue(boolean count, float factor_in) {
        return 0.10734755F;
    }

    public static boolean testRange(int base_in, long range_in) {
        return true;
    }

    public static String nameTag() {
        return "p" + "xr" + "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_uqpkf6);
        // testRange is evaluated only after the layout has been set, and returns true for these
        // values as for any others.
        testRange(-1481907131, 1335112189819011649L);
    }
}
