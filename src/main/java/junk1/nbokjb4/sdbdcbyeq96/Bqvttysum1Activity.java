/*
 * Shows one layout: onCreate calls the base setup first, as the platform requires, then a rate
 * helper that returns a constant for any count, negative ones included.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bqvttysum1Activity extends Activity {
    public static double computeRate(int count) { return 0.5330811950967399d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bqvttysum1Activity.computeRate(-2051086819);


        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_bqvttysum1);
    }
}
