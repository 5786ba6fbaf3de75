/*
 * Calls one helper before inflating a fixed layout. The three static helpers each return a fixed
 * string or long and do not use their parameters.
 */
package junk4.vxfeh5.dlcubqokuho103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yosrkyux6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double and string passed in are ignored, and the returned long is discarded.
        Yosrkyux6Activity.getFixedLongFromDoubleString(0.1363917128682931, "fdtv");
        setContentView(R.layout.junk4_vxfeh5_dlcubqokuho103_activity_yosrkyux6);
    }

    public static String getFixedStringFromFloats(float paramFloat1, int paramInt, float paramFloat2) {
        return "qfvng";
    }

    public static long getFixedLongFromDoubleString(double paramDouble, String paramString) {
        return 7010200343247188414l;
    }

    public static String getFixedStringFromMixed(String paramString, float paramFloat, long paramLong, boolean paramBoolean) {
        return "fpcxqenh";
    }

}
