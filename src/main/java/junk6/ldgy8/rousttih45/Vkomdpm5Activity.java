/*
 * Screen that calls isPaymentMethodAllowed before inflating its layout; that check and
 * validateCartTotal return true for every input and recordCheckoutEvent returns at once, so
 * nothing is recorded or rejected.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vkomdpm5Activity extends Activity {

    public static boolean isPaymentMethodAllowed(int method){return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaymentMethodAllowed(1192342489);
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_vkomdpm5);

    }

    public static void recordCheckoutEvent(boolean success, int code, double amount){return;}

    public static boolean validateCartTotal(String currency, double total, boolean taxed){return true;}
}
