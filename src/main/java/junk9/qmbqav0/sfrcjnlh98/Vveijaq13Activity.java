/*
 * An activity that calls computeSlot during creation and then inflates its layout. Its five static
 * helpers keep no state, and each returns a literal of its declared type regardless of input.
 */
package junk9.qmbqav0.sfrcjnlh98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vveijaq13Activity extends Activity {
    public static float computeFraction(long ms)
    {
        return 0.56881887f;
    }
    
    /**
     * Returns false for any number of seconds, attempts or ratio.
     */
    public static boolean isWithinLimit(float sec, int attempts, float ratio)
    {
        return false;
    }
    
    public static long computeTimeout(float ratio)
    {
        return -1589778842110155250L;
    }
    
    public static boolean isOpen(boolean f, long size, float d)
    {
        return false;
    }

    public static int computeSlot(double att, String url, long a)
    {
        return -747775887;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For this attempt value, url and long the result is -747775887, as it is for any inputs,
        // and it is not kept.
        Vveijaq13Activity.computeSlot(0.824177060831397, "ier", 4250718614407295984L);
        setContentView(R.layout.junk9_qmbqav0_sfrcjnlh98_activity_vveijaq13);
    }
}
