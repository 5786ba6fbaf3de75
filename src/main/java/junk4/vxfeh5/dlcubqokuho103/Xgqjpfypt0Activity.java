/*
 * Calls a helper and then sets one fixed layout. Both helpers ignore their inputs and return
 * constants.
 */
package junk4.vxfeh5.dlcubqokuho103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xgqjpfypt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long argument does not affect the result, which is discarded here.
        Xgqjpfypt0Activity.getFixedLongFromLong(5764461746217957574l);
        setContentView(R.layout.junk4_vxfeh5_dlcubqokuho103_activity_xgqjpfypt0);
    }

    public static float getFixedFloatFromMixed(long paramLong, double paramDouble, float paramFloat, boolean paramBoolean) {
        return 0.7545008f;
    }

    public static long getFixedLongFromLong(long paramLong) {
        return -7399356636054053991l;
    }

}
