/*
 * Shows one layout in onCreate. recordCheckout has an empty body and is not called from onCreate.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CheckoutActivity extends Activity {

    /**
     * Reads none of its arguments, so a null order id is accepted.
     */
    public static void recordCheckout(String orderId, boolean paid, boolean shipped, double amount) {
        // do nothin
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kkn8_skfov142_activity_egwneeqsr12);

    }
}
