/*
 * Activity that calls computeOffset, ignores its value and then sets its single layout.
 */
package filler.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset();
		setContentView(R.layout.junk9_wgulyl5_wcbjvi61_activity_qnaqvinf5);
	}

	/**
	 * Each of the four static methods returns a fixed constant. The three arguments of
	 * computeStamp do not change its result.
	 */
	public static float computeThreshold() {
		return 0.25053966F;
	}

	public static long computeStamp(double category, double density, double limit) {
		return 6300916671667485816L;
	}

	public static long computeSalt() {
		return 6627810239775876617L;
	}

	public static long computeOffset() {
		return -8534136400216256652L;
	}

}
