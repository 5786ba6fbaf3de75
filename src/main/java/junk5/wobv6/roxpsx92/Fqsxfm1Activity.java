/*
 * Calls buildLabelText before setting a fixed layout when created. All three helpers ignore their
 * inputs, so buildLabelText yields the same string whatever label or flag it receives.
 */
package junk5.wobv6.roxpsx92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fqsxfm1Activity extends Activity {

    public static String buildLabelText(String label, boolean flag) {
        return "jjbg";
    }
    public static double computeRatioValue(float ratio, int count, boolean flag) {
        return 0.7248421663062623;
    }
    public static float computeScale(double value) {
        return 0.13746417F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabelText("ppaq", true);
        setContentView(R.layout.junk5_wobv6_roxpsx92_activity_fqsxfm1);
    }
}
