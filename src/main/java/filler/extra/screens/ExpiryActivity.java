/*
 * Activity that calls computeExpiry, ignores the value and then shows its single layout.
 */
package filler.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ExpiryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeExpiry();
		setContentView(R.layout.junk9_xqy6_guqmapj120_activity_uejefv3);
	}

	/**
	 * Returns true for every argument combination.
	 */
	public static boolean isEligible(double weight, int flag, boolean factor) {
		return true;
	}

	public static long computeExpiry() {
		return 6825809391319467435L;
	}

	/**
	 * Empty body, so nothing is recorded.
	 */
	public static void recordUsage(long y, long key, double budget) {
	}

	/**
	 * Reports a match for any segment and index.
	 */
	public static boolean matchesPattern(String segment, int index) {
		return true;
	}

	/**
	 * Constant density regardless of inputs.
	 */
	public static double computeDensity(double timestamp, float score, int delta) {
		return 0.529412960918318;
	}

}
