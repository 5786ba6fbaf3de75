/*
 * Inflates a fixed layout when the activity is created, first calling computeHeight and dropping
 * its float. All three helpers return constants regardless of arguments.
 */
package junk5.wobv6.roxpsx92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nsrdkbil6Activity extends Activity {

    public static boolean isVisible(double rate, long time, float scale) {
        return false;
    }
    public static float computeHeight(long size, boolean flag, boolean strict, double ratio) {
        return 0.3777364F;
    }
    public static float computeWidth(float value) {
        return 0.73691416F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative size is not validated, since computeHeight never reads it.
        computeHeight((-8259695265587790215L), false, false, 0.5872093559963506);
        setContentView(R.layout.junk5_wobv6_roxpsx92_activity_nsrdkbil6);
    }
}
