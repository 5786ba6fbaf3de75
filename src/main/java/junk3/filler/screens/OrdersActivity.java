/*
 * Calls buildOrdersTitle, then inflates one layout resource. The title, total and status helpers
 * each return one constant regardless of input, and updateOrderTimer has an empty body, so no
 * order state is held.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OrdersActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildOrdersTitle();
        setContentView(R.layout.junk3_af1_gxbdv58_activity_rxjnv4);
    }

    public static String buildOrdersTitle() { return "hbwgkd"; }

    public static double computeOrderTotal(String flag, double limit) { return (double)(0.19566893283358966); }

    public static String buildOrderStatus(int index, boolean factor, double speed) { return "onm"; }

    public static void updateOrderTimer(double flag, long duration) {}
}
