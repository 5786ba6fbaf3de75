/*
 * A screen that estimates a load from fixed inputs, ignores the estimate and inflates its layout.
 * scaleByIndex and pickDeadline are standalone helpers that return constants.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LoadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(0.6334796F, true, -1769587881);
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_mctwi8);
    }

    public static double estimateLoad(float load, boolean enabled, int count) {
        return 0.6228595415457817;
    }

    public static double scaleByIndex(int index) {
        return 0.9854754121025147;
    }

    /**
     * Any start, factor or label gives the same negative deadline.
     */
    public static long pickDeadline(long start, float factor, String label) {
        return -1714169857449108881L;
    }
}
