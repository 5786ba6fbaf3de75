/*
 * Activity that calls computeRatio, discards the ratio and then sets its one layout.
 */
package filler.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(585528062, 8491986062791574599L);
		setContentView(R.layout.junk9_wgulyl5_wcbjvi61_activity_ecrof2);
	}

	/**
	 * Gives the same double for any code and seed.
	 */
	public static double computeRatio(int code, long seed) {
		return 0.7080617114528857;
	}

}
