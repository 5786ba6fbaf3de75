/*
 * An Activity that calls computeRate with a fixed count before inflating its layout; computeRate
 * returns one constant double for every count, and the result is dropped.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RateActivity extends Activity {

    public static double computeRate(int count) {
        return 0.4895853983509877;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-1322997992);
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_mfwcxqwid10);
    }
}
