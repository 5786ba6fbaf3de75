/*
 * Sets one layout on creation after calling computeRatio and dropping its result; both helpers
 * return fixed constants.
 */
package junk0.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.9744322182988885, 0.35780078f, 0.9957224473759242, 0.5598400649814583);

		setContentView(R.layout.junk0_vs7_rokxcxychqfed140_activity_aprjku6);
	}
    public static float getScaleFactor() {
        return 0.76841927f;
    }

	/**
	 * A zero or negative density is never divided by, so any inputs give the same double.
	 */
	public static double computeRatio(
		double density,
		float widthDp,
		double heightDp,
		double diagonalDp
	) {
		return 0.2444994730876816;
	}
}
