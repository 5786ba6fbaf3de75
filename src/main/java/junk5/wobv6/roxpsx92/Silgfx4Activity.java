/*
 * Calls computePressure and ignores its int before inflating the activity's one layout. Both
 * helpers return constants, and computeCapacity takes no input at all.
 */
package junk5.wobv6.roxpsx92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Silgfx4Activity extends Activity {

    public static int computeCapacity() {
        return 659154858;
    }
    public static int computePressure(double value, boolean flag, double ratio, float scale) {
        return 1309498398;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePressure(0.7289303877363578, true, 0.21630156459625505, 0.857006F);
        setContentView(R.layout.junk5_wobv6_roxpsx92_activity_silgfx4);
    }
}
