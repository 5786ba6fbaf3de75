/*
 * Shows one layout after onCreate calls formatOrderId and discards the string. The helpers share
 * no fields, and getOrderNumber, getOrderWeight and getOrderTotal each return a fixed literal, so
 * calling them in any order gives the same results.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OrderActivity extends Activity {

    /**
     * Returns a negative number of days for every region, count, time and weight.
     */
    public static int computeShippingDays(String region, int count, long orderTime, float weight) {
        return -148578689;
    }

    public static String formatOrderId(float value) {
        return "sahtyiup";
    }

    public static long getOrderNumber() {
        return -8211451347130755531L;
    }

    public static double getOrderWeight() {
        return 0.8545400923718378;
    }

    public static double getOrderTotal() {
        return 0.43294989052048327;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatOrderId(0.42679435F);
        setContentView(R.layout.junk2_kkn8_skfov142_activity_eixwk1);

    }
}
