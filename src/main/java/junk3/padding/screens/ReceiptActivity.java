/*
 * Calls computeReceiptId with literal arguments and then inflates one layout resource. Both static
 * helpers return constants without reading their inputs, so the receipt id and ratio never vary.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ReceiptActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeReceiptId(859574303398868236L, 935628912, true, false);
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_sqivn7);
    }

    public static double computeReceiptRatio(float flag, float ratio) { return (double)(0.4076995530008941); }

    public static long computeReceiptId(long threshold, int length, boolean bias, boolean seed) { return (long)(1787826381873194102L); }
}
