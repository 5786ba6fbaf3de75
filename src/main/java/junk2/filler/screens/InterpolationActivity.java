/*
 * Sets a single fixed layout on creation; interpolate is not called here and returns one constant
 * for any seed and weight.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class InterpolationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_vtscpnaga2);
    }
    public static double interpolate(long seed, long weight) {
        return 0.8130918231405551;
    }
}
