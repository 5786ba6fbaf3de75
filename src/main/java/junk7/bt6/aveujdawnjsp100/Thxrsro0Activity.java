/*
 * Inflates its layout first and only then calls measureRatio, ignoring the ratio it returns.
 */
package junk7.bt6.aveujdawnjsp100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Thxrsro0Activity extends Activity {
    /**
     * Returns a constant. Start and end are not compared, so reversed or equal ranges give the
     * same result.
     */
    public static double measureRatio(String x, float factor, long start, long end) {
        return 0.05587583976160948;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bt6_aveujdawnjsp100_activity_thxrsro0);
        measureRatio("teix", 0.6169936f, -7697734494170762569L,
                -1570764671095982584L);
    }

}
