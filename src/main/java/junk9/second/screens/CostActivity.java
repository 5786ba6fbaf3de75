/*
 * A screen that computes a total cost, drops the value and inflates its layout. adjustPrice and
 * weighChoice are independent helpers that return constants.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CostActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalCost();
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_fucabw4);
    }

    /**
     * The currency string is not read, so any currency, null included, gives the same price.
     */
    public static float adjustPrice(float price, String currency) {
        return 0.74780995F;
    }

    public static double weighChoice(boolean first, boolean second) {
        return 0.024169252241429295;
    }

    public static int totalCost() {
        return -424835329;
    }
}
