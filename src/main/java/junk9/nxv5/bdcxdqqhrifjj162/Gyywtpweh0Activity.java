/*
 * An activity that inflates its layout on creation and then calls one of its three static helpers.
 * Each helper ignores its arguments, returns a constant, and shares no state with the others.
 */
package junk9.nxv5.bdcxdqqhrifjj162;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gyywtpweh0Activity extends Activity {
    /**
     * Returns 0.8876222f for any flags and integer.
     */
    public static float computeRatio(boolean flag0, boolean flag1, int i)
    {
        return 0.8876222f;
    }
    
    public static int computeLength(String s)
    {
        return 659747378;
    }
    
    public static boolean isReady()
    {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nxv5_bdcxdqqhrifjj162_activity_gyywtpweh0);
        // The returned ratio is discarded, so this call does not change the activity.
        Gyywtpweh0Activity.computeRatio(false, true, 478038214);
    }
}
