/*
 * Sets its layout first and then calls calculateWeight, dropping the result; both helpers return
 * fixed constants and keep no state.
 */
package junk0.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vs7_rokxcxychqfed140_activity_dtfdo4);

		// Placed after setContentView, yet it touches no view, so moving it changes nothing.
		calculateWeight(0.37634629194463765, false);
	}
    public static long deriveSeed(
        long baseSeed, 
        float offset, 
        int round
    ) {
        return 1490150548762382540L;
    }

	public static float calculateWeight(double load, boolean isMetric) {
		return 0.3317663f;
	}
}
