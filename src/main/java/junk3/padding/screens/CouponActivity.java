/*
 * Calls computeCouponValue with literal arguments and then inflates one layout resource. The
 * coupon code, value and rate helpers return fixed numbers that do not depend on their inputs, and
 * isCouponActive always returns true.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CouponActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCouponValue("rsrmjjf", 0.2045325f, 0.5511571139554496, 0.7069527622494345);
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_qotnj4);
    }

    /**
     * Returns -1315815397 for every step, flag and length.
     */
    public static int computeCouponCode(long step, long flag, boolean length) { return (int)(-1315815397); }

    public static float computeCouponValue(String depth, float count, double offset, double level) { return (float)(0.21476322f); }

    public static boolean isCouponActive() { return (boolean)(true); }

    public static float computeCouponRate(double delay, long duration) { return (float)(0.3077442f); }
}
