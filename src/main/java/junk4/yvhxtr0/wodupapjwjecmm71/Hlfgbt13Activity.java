/*
 * Calls a helper that returns a constant double whatever its float and double arguments are, then
 * inflates one fixed layout.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hlfgbt13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not stored.
        Hlfgbt13Activity.getFixedDoubleFromFloatDouble(0.64768267f, 0.9615806599904585
        );
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_hlfgbt13);
    }

    public static double getFixedDoubleFromFloatDouble(float paramFloat, double paramDouble) {
        return 0.5300813671742844;
    }

}
