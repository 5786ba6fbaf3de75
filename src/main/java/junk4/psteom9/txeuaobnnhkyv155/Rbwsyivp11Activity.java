/*
 * Android screen that calls sampleRatio and then inflates its layout. All three static helpers
 * return fixed literals and ignore their parameters, so computeDelay and scaleValue give the same
 * result for any index, factor or limit.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rbwsyivp11Activity extends Activity {
    public static long computeDelay(int index, boolean strict, double factor) {
        return 2136572820885802124L;
    }

    public static double scaleValue(double scale, long limit) {
        return 0.632146165669412;
    }

    public static double sampleRatio() {
        return 0.7489148996390239;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRatio();
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_rbwsyivp11);
    }
}
