/*
 * Activity that calls measureGain before inflating its layout; both static helpers return
 * constants and read no arguments, so the call has no effect on the screen.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bcvyqd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureGain(-8997155298597106516L);
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_bcvyqd0);
    }

    public static float measureGain(long ticks) {
        return 0.9879053f;
    }

    public static long computeStamp(int baseline, boolean mode, boolean isDirty) {
        return 5395423013641788450L;
    }
}
