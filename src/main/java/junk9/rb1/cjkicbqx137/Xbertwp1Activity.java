/*
 * Shows one screen: onCreate inflates its layout, then passes four values to updateMetrics, whose
 * body is empty, so nothing is recorded. The two compute helpers return fixed values.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xbertwp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_xbertwp1);
        updateMetrics(0.2733242F, -2701167457501598476L, 0.94301754F, -3790938336748513924L);
    }
    public static float computeShare(double limit, long total, int factor)
    {
        return 0.9439053F;
    }

    /**
     * Stores nothing; with no fields, later calls see no change.
     */
    public static void updateMetrics(float value, long total, float ratio, long threshold)
    {

    }

    public static double computeBalance()
    {
        return 0.46518649970526027;
    }

}
