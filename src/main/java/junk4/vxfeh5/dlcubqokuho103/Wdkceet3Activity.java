/*
 * Inflates a fixed layout after one helper call. Of its four static helpers, three return
 * constants and one has an empty body, and none of them reads its arguments.
 */
package junk4.vxfeh5.dlcubqokuho103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wdkceet3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three longs and a double are passed in, and the returned double is not kept.
        Wdkceet3Activity.getFixedDoubleFromLongs(6302615942688661745l, -6431277119933959664l, 0.26307492900631235, -968120164824522761l);
        setContentView(R.layout.junk4_vxfeh5_dlcubqokuho103_activity_wdkceet3);
    }

    public static int getFixedIntFromLongs(long paramLong1, long paramLong2, float paramFloat) {
        return 2099461760;
    }

    public static boolean isTrueFromInt(int paramInt, String paramString, boolean paramBoolean, float paramFloat) {
        return true;
    }

    /**
     * The body is empty, so calling it with any double and long has no effect.
     */
    public static void doNothingWithDoubleLong(double paramDouble, long paramLong) {
    }

    public static double getFixedDoubleFromLongs(long paramLong1, long paramLong2, double paramDouble, long paramLong3) {
        return 0.7915125946010261;
    }

}
