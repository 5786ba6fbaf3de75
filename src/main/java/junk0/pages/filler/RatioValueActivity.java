/*
 * Sets one layout on creation after a call to computeRatioValue whose result is dropped; both
 * helpers return constants and share no state.
 */
package junk0.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class RatioValueActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatioValue(-833227026, -5879881669902604311L, 0.3419326f);

		setContentView(R.layout.junk0_vx4_frkdanianrt9_activity_neejv5);
	}
    /**
     * A null sample is never dereferenced, so it still returns the same value.
     */
    public static double scoreText(boolean isValid, String sample) {
        return 0.3209336101776574;
    }

	public static double computeRatioValue(int index, long value, float bias) {
		return 0.2148646438306394;
	}
}
