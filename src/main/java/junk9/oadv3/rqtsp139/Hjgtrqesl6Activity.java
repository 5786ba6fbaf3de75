/*
 * An activity that inflates its layout and then calls computeMix. adjustBounds has an empty body,
 * while computeMix and computeSpread return constants regardless of input.
 */
package junk9.oadv3.rqtsp139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hjgtrqesl6Activity extends Activity {
    public static void adjustBounds(double rate, double factor)
    {
    }
    
    /**
     * Returns 0.39631015f. With the inputs 0.09026325f and 0.0004350543f from onCreate the result
     * is the same, and it is ignored.
     */
    public static float computeMix(float f1, float f2)
    {
        return 0.39631015f;
    }
    
    public static double computeSpread(boolean flag)
    {
        return 0.13263539163838212;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	setContentView(R.layout.junk9_oadv3_rqtsp139_activity_hjgtrqesl6);
        Hjgtrqesl6Activity.computeMix(0.09026325f, 0.0004350543f);
    }
}
