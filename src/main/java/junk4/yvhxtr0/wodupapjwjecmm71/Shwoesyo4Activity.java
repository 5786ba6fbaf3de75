/*
 * Inflates one fixed layout, then calls a helper. Both static helpers return a constant float
 * whatever number they receive.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Shwoesyo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_shwoesyo4);
        // Its float result is not kept.
        Shwoesyo4Activity.getFixedFloatFromIntArg(257871200
        );
    }

    public static float getFixedFloatFromIntArg(int paramInt) {
        return 0.37334853f;
    }

    public static float getFixedFloatFromDouble(double paramDouble) {
        return 0.014994442f;
    }

}
