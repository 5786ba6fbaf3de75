/*
 * Inflates one fixed layout, then calls a no-argument helper. Its four static helpers return a
 * constant string or double whatever they are given.
 */
package junk4.vxfeh5.dlcubqokuho103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yhiwcxsn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vxfeh5_dlcubqokuho103_activity_yhiwcxsn5);
        // Called after setContentView. The double it returns is dropped, so the call adds nothing
        // to what is displayed.
        Yhiwcxsn5Activity.getFixedDouble();

    }

    public static String getFixedString() {
        return "ixmp";
    }

    public static double getFixedDoubleFromStrings(long paramLong, String paramString1, String paramString2, float paramFloat) {
        return 0.8590083910095789;
    }

    public static String getFixedStringFromDouble(String s, double v) {
        return "ssotqpmgr";
    }

    public static double getFixedDouble() {
        return 0.999516088835624;
    }

}
