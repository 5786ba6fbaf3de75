/*
 * Sets one fixed layout on creation. Both static helpers return constants whatever they are
 * passed, and they share no state.
 */
package junk4.vxfeh5.dlcubqokuho103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Htexj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant long returned here is not stored.
        Htexj9Activity.getFixedLongFromFloat(0.3395614f);
        setContentView(R.layout.junk4_vxfeh5_dlcubqokuho103_activity_htexj9);
    }

    public static float getFixedFloatFromDouble(double paramDouble, boolean paramBoolean1, boolean paramBoolean2) {
        return 0.39619344f;
    }

    public static long getFixedLongFromFloat(float paramFloat) {
        return 2665522258795624236l;
    }

}
