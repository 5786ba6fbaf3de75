/*
 * Displays one layout: onCreate runs the base setup, calls the timeout helper, then inflates the
 * layout.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gsxcbaqap5Activity extends Activity {
    /**
     * Returns a fixed double in every case, even for a zero or negative budget.
     */
    public static double computeAverage(double ratio, long budget) { return 0.8637472056208975d; }

    public static long computeTimeout(float delta, boolean flag) { return 2167335682719669772L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Gsxcbaqap5Activity.computeTimeout(0.32139438f, false);

        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_gsxcbaqap5);
    }
}
