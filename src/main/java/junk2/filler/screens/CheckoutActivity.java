/*
 * Calls applyCheckoutDiscount, which does nothing with its arguments, and then inflates one layout
 * resource. The other static helpers return fixed values (true, 1457108599 and a constant string)
 * whatever they are passed.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CheckoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCheckoutDiscount(0.5986859360082336, 0.4571808900665425, false);
        setContentView(R.layout.junk2_yj6_qpcvcbpgps63_activity_wnehhr1);
    }

    public static boolean isCheckoutReady() { return (boolean)(true); }

    public static int computeCheckoutTotal(String count) { return (int)(1457108599); }

    public static String buildCheckoutLabel() { return "grgbfrlh"; }

    public static void applyCheckoutDiscount(double threshold, double limit, boolean factor) {}
}
