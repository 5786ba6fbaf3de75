/*
 * Inflates its layout after calling computeDiscount with a negative total and ignoring the result.
 * Every helper returns a literal, so the total, tax rate, discount and item count do not depend on
 * each other or on their inputs.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CartActivity extends Activity {

    public static double computeDiscount(boolean member, long total) {
        return 0.9766569842508115;
    }

    /**
     * Returns the same negative long whether rounded is true or false.
     */
    public static long computeCartTotal(float price, float tax, boolean rounded) {
        return -2029120528456050956L;
    }

    public static double getTaxRate() {
        return 0.6738667882749896;
    }

    public static int countCartItems(float price, double total, float weight) {
        return 1375839933;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDiscount(true, -1861901671123546609L);
        setContentView(R.layout.junk2_kkn8_skfov142_activity_dkvekq8);

    }
}
