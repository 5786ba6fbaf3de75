/*
 * Sets up one screen from a fixed layout resource: onCreate runs the framework setup, calls
 * computeCartTotal with literal arguments, then inflates the layout. Both static helpers ignore
 * their parameters and return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCartTotal(-1441155209, true, "faqospvrkk", 0.34287208f);
        setContentView(R.layout.junk2_yj6_qpcvcbpgps63_activity_xmiemjoiq0);
    }

    /**
     * Returns -1367341578 for any duration, multiplier and ratio.
     */
    public static int computeCartCount(boolean duration, long multiplier, long ratio) { return (int)(-1367341578); }

    public static float computeCartTotal(int multiplier, boolean step, String weight, float delay) { return (float)(0.6955562f); }
}
