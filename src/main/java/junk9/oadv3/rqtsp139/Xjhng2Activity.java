/*
 * An activity that calls computeDelay during creation and then inflates its layout. None of the
 * four static helpers reads its parameters: three return constants and applySettings does nothing,
 * so no state is shared.
 */
package junk9.oadv3.rqtsp139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xjhng2Activity extends Activity {
    /**
     * The returned delay is negative and fixed, whatever delay and timeout are.
     */
    public static long computeDelay(long delay, boolean a, long timeout)
    {
        return -2259553352528388591L;
    }
    
    public static void applySettings(float colorThreshold, boolean a, double areaThresholdDouble)
    {
    }
    
    public static long computeSum(int a, long b)
    {
        return -6365368902022726623L;
    }
    
    /**
     * Returns false for all arguments.
     */
    public static boolean isArmed(boolean any, int counter, boolean flag)
    {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xjhng2Activity.computeDelay(8789667925961354816L, false, 8628432296585409114L);
        setContentView(R.layout.junk9_oadv3_rqtsp139_activity_xjhng2);
    }
}
