/*
 * An activity that calls checkRoute during creation and then inflates its layout. The three route
 * helpers hold no state and return fixed values, so from, to and the other parameters never change
 * the outcome.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Scgtub10Activity extends Activity {
    public static String formatRoute(boolean useLong)
    {
        return "rtt";
    }
    
    /**
     * Returns true for every cost, gain and endpoint.
     */
    public static boolean checkRoute(float cost, int from, double gain, String to)
    {
        return true;
    }
    
    public static int computeRoute(int from, boolean wrap, String to)
    {
        return -707304705;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scgtub10Activity.checkRoute(0.31238127f, 83479148, 0.7964871004070093, "hidchmpxf");
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_scgtub10);
    }
}
