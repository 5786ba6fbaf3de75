/*
 * Shows a fixed layout after a computeWeight call whose float is discarded. validateFlags answers
 * true for any mask and flags, and computeWeight returns one literal whatever time, ratio and
 * count are.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightActivity extends Activity {

    public static boolean validateFlags(boolean enabled, long mask, int flags) {
        return true;
    }

    public static float computeWeight(long time, double ratio, int count) {
        return 0.2349528f;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WeightActivity.computeWeight(5628460444838751496L, 0.7851253628435165D, -937521346);
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_vdqxsac11);
    }
}
