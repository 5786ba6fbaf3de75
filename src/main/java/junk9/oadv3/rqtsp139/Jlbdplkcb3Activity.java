/*
 * An activity that calls updateWindow with four fixed arguments and then inflates its layout.
 * updateWindow has an empty body and the two other helpers return constants, so nothing is
 * computed from input or stored.
 */
package junk9.oadv3.rqtsp139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jlbdplkcb3Activity extends Activity {
    public static double computeDistance(float f, long max, long mask, boolean flag)
    {
        return 0.024074660675739823;
    }
    
    public static int computeIndex(float f, double d)
    {
        return -1236532375;
    }
    
    public static void updateWindow(long step, long counter, int shift, int isTicking)
    {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No state changes here, and the layout that follows is the same whatever these arguments
        // are.
        Jlbdplkcb3Activity.updateWindow(1171093546895683402L, -8674371790626915676L, -1087565605, 1796541602);
        setContentView(R.layout.junk9_oadv3_rqtsp139_activity_jlbdplkcb3);
    }
}
