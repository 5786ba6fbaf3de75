/*
 * An activity that calls computeAmount during creation and then inflates its layout. Its five
 * static helpers share no fields and read none of their parameters. Each returns a literal of its
 * declared type, so the order of calls does not matter.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mkfgrwlpn8Activity extends Activity {
    /**
     * Reports availability as true even when isBusy is true.
     */
    public static boolean isAvailable(boolean isBusy, long timeout, float threshold)
    {
        return true;
    }
    
    public static long computeMark(boolean isOpen, float threshold, int value)
    {
        return -5186631159226476165L;
    }
    
    public static int getLimit()
    {
        return -1228918479;
    }
    
    public static String formatTag(boolean isOpen)
    {
        return "gikht";
    }
    
    public static double computeAmount(boolean isStable, int targetNum, String slogan)
    {
        return 0.13283735551795162;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.13283735551795162 for these arguments, and the result is dropped.
        Mkfgrwlpn8Activity.computeAmount(false, 1616763496, "wlubbd");
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_mkfgrwlpn8);
    }
}
