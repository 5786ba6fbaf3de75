/*
 * Sets a fixed layout on creation after calling one helper. Both helpers return a constant,
 * ignoring their float, boolean and int arguments.
 */
package junk4.vxfeh5.dlcubqokuho103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rjwxnd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its double result is discarded, so the call changes nothing that is shown.
        Rjwxnd1Activity.getFixedDoubleFromFloats(0.23723853f, 0.15120995f, false, 570072388);
        setContentView(R.layout.junk4_vxfeh5_dlcubqokuho103_activity_rjwxnd1);
    }

    public static double getFixedDoubleFromFloats(float paramFloat1, float paramFloat2, boolean paramBoolean, int paramInt) {
        return 0.3717449496010725;
    }

    public static long getFixedLongFromBoolean(boolean paramBoolean, float paramFloat, int paramInt) {
        return -4785402741120812579l;
    }

}
