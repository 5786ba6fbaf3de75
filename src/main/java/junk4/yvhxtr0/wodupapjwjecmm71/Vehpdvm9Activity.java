/*
 * Calls a helper that returns a constant double for any double and float, then sets one fixed
 * layout.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vehpdvm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded.
        Vehpdvm9Activity.getFixedDoubleFromDoubleFloat(0.023319593952197848, 0.3588667f
        );
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_vehpdvm9);
    }

    public static double getFixedDoubleFromDoubleFloat(double paramDouble, float paramFloat) {
        return 0.9424615541358957;
    }

}
