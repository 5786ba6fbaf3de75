/*
 * Activity that sets its layout and then calls computeRate with three false flags, discarding the
 * result.
 */
package filler.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_xqy6_guqmapj120_activity_oftyvbhnk0);
		computeRate(false, false, false);
	}

	/**
	 * Same double for all eight flag combinations.
	 */
	public static double computeRate(boolean limit, boolean threshold, boolean category) {
		return 0.31792284251225245;
	}

}
