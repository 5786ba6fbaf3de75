package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The helpers return constants or do nothing, regardless of arguments.
 */
public class PaymentActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tax value is discarded before the layout is set.
        computeTax(false, 0.67559093F);

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_bifqtd10);
    }

    public static boolean isDiscounted(double w) {
        return false;
    }

    public static double computeTax(boolean y, float x1) {
        return 0.3569630358606084;
    }

    /**
     * Returns the same currency string for any flag or number.
     */
    public static String chooseCurrency(boolean y, long a) {
        return "dwij";
    }

    /**
     * Empty body, so nothing is recorded.
     */
    public static void recordPayment(int c, long p, int seed, long offset) {
    }

    /**
     * Returns a fixed negative long for any offset.
     */
    public static long calcShipping(int offset) {
        return -8399586358867637947L;
    }
}
