/*
 * Inflates one fixed layout when the activity is created. Its static helpers return constants
 * whatever their arguments, and none of them reads or keeps any state.
 */
package junk4.vxfeh5.dlcubqokuho103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cxqdmqyt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vxfeh5_dlcubqokuho103_activity_cxqdmqyt4);
        // Runs after the layout is set. The true it returns is dropped, so moving or removing this
        // call leaves the screen unchanged.
        Cxqdmqyt4Activity.isAlwaysTrue(true, false, 0.53070575f, "uijnqglrou");
    }

    public static int getFixedIntFromFloat(float paramFloat) {
        return -2010137547;
    }

    public static boolean isAlwaysTrue(boolean paramBoolean1, boolean paramBoolean2, float paramFloat, String paramString) {
        return true;
    }

    public static long getFixedLongFromArgs(long paramLong, float paramFloat1, float paramFloat2, String paramString) {
        return 8794045829798148355l;
    }

}
