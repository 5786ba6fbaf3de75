/*
 * Sets up one screen: it calls computePaymentTax and then computeTax, each returning a different
 * fixed double, and afterwards inflates a layout resource. None of the nine static helpers reads
 * its parameters; they return constants, or, for applyPaymentDiscount and recordPayment, do
 * nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PaymentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePaymentTax(true, 0.24914211f);
        computeTax(false, 0.67559093F);
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_kdtorbsq6);
    }

    public static float computePaymentFee(float step, double multiplier, int flag) { return (float)(0.61926746f); }

    public static double computePaymentRate(String speed) { return (double)(0.42827630012046236); }

    public static double computePaymentTax(boolean flag, float count) { return (double)(0.36352856192425187); }

    public static void applyPaymentDiscount(long step, double count, double factor, boolean scale) {}


    /**
     * Returns false for any w, so no amount counts as discounted.
     */
    public static boolean isDiscounted(double w) {
        return false;
    }

    public static double computeTax(boolean y, float x1) {
        return 0.3569630358606084;
    }

    /**
     * Gives the same string for both flag values and any a.
     */
    public static String chooseCurrency(boolean y, long a) {
        return "dwij";
    }

    public static void recordPayment(int c, long p, int seed, long offset) {
    }

    public static long calcShipping(int offset) {
        return -8399586358867637947L;
    }
}
