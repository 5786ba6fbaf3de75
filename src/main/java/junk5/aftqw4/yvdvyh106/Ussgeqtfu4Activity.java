/*
 * Displays a fixed layout on creation after calling taxRate once; the helpers share no state, each
 * returning a constant or, for submitOrder, doing nothing.
 */
package junk5.aftqw4.yvdvyh106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ussgeqtfu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taxRate(false);
        setContentView(R.layout.junk5_aftqw4_yvdvyh106_activity_ussgeqtfu4);
    }

    public static double taxRate(boolean b) { return 0.8638593306802768; }
    /**
     * Returns false whatever long is passed.
     */
    public static boolean isPaymentReady(long l) { return false; }
    /**
     * Also returns false for every input, including a null string, since s is never touched.
     */
    public static boolean validateCard(boolean b, String s) { return false; }
    public static void submitOrder(int n, String s, float a, boolean b) {  }
}
