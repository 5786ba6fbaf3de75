/*
 * Screen that only sets its layout; its three static helpers each return a constant and read none
 * of their arguments.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AmountActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_hggcat1_utbmep21_activity_gayob6);
    }

    public static float weightFor(boolean flag) {
        return 0.017838359f;
    }

    public static float measureRate(double rate) {
        return 0.23319441f;
    }

    /**
     * Returns the same string for any amount, NaN or infinity included, since the amount is never
     * formatted.
     */
    public static String formatAmount(double amount) {
        return "adihfwhpnd";
    }

}
