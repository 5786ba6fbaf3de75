/*
 * Calls a no-argument helper before inflating a fixed layout. The four static helpers return a
 * constant int, float or string, or do nothing, without reading any argument.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rwwscqr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is discarded.
        Rwwscqr1Activity.getFixedIntOnly();
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_rwwscqr1);
    }

    public static int getFixedIntOnly() {
        return 2078855157;
    }

    public static float getFixedFloatFromLong(long paramLong) {
        return 0.5641239f;
    }

    public static String getFixedStringFromMixedArgs(String paramString1, int paramInt, float paramFloat, String paramString2) {
        return "huvm";
    }

    public static void doNothingNoArgs() {
    }

}
