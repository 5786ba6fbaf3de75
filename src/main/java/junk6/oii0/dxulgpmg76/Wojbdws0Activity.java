/*
 * Shows one layout when created. The three static getters take assorted parameters, but each
 * returns a hard-coded value of its declared type, so the results never vary with input.
 */
package junk6.oii0.dxulgpmg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wojbdws0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(0.17004788550912098,2009111701,"kmv",false);
        setContentView(R.layout.junk6_oii0_dxulgpmg76_activity_wojbdws0);
    }
    public static long getStamp(double multiplier, float decay) {
        return 1819216227998641781L;
    }

    public static double getWeight(boolean limit, double factor,float decay,float weight) {
        return 0.9343261594616806;
    }
    /**
     * Returns the same int for any multiplier, interval, name or flag, including a null name.
     */
    public static int getCount(double multiplier, int interval, String name, boolean verbose) {
        return 156027969;
    }


}
