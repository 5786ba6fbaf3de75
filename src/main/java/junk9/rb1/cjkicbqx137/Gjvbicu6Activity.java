/*
 * Shows one screen: onCreate calls computeWeight with a label and factor, discards the fixed
 * double it returns, then inflates its layout. The remaining static helpers either return
 * constants or have empty bodies.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gjvbicu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("ebureageki", 0.7861000693714674);
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_gjvbicu6);
    }
    /**
     * Returns the same double for every label, null included, since neither argument is read.
     */
    public static double computeWeight(String label, double factor)
    {
        return 0.5201626215055104;
    }

    public static float computeRatio(long value, long limit, int scale)
    {
        return 0.99493057F;
    }
    public static void applyGeometry(float x, float y, double angle, int radius)
    {

    }

    public static void applyEnabled(boolean enabled)
    {

    }

}
