/*
 * Activity that sets its layout and then calls computeGain, whose result is dropped.
 */
package filler.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class GainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_xqy6_guqmapj120_activity_lasxx5);
		computeGain(-1565939962, 0.14347512F);
	}

	/**
	 * Empty body, so no cache is touched.
	 */
	public static void clearCache() {
	}

	/**
	 * Same double for any offset and result.
	 */
	public static double computeGain(int offset, float result) {
		return 0.09507509859160901;
	}

	/**
	 * Returns one fixed string for any x and category.
	 */
	public static String buildPrefix(long x, boolean category) {
		return "plwm";
	}

}
