/*
 * Inflates a fixed layout after one helper call. The four static helpers return a constant
 * boolean, int, float or double and never look at their parameters.
 */
package junk4.vxfeh5.dlcubqokuho103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Onmqw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first argument is a double and the next two are floats. The int it returns is
        // dropped before the layout is set.
        Onmqw7Activity.getFixedIntFromDoubles(0.9148439157774773, 0.73604774f, 0.6227715f, true);
        setContentView(R.layout.junk4_vxfeh5_dlcubqokuho103_activity_onmqw7);
    }

    public static boolean isAlwaysFalse() {
        return false;
    }

    public static int getFixedIntFromDoubles(double paramDouble1, float paramFloat1, float paramFloat2, boolean paramBoolean) {
        return -842378390;
    }

    public static float getFixedFloatFromLong(long paramLong, boolean paramBoolean, float paramFloat1, String paramString) {
        return 0.7664691f;
    }

    public static double getFixedDoubleFromString(String paramString1, int paramInt, String paramString2, double paramDouble) {
        return 0.08072512130614118;
    }

}
