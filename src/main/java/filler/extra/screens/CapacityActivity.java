/*
 * Activity that calls computeCapacity, discards the value and then sets its one layout.
 */
package filler.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CapacityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCapacity();
		setContentView(R.layout.junk9_xqy6_guqmapj120_activity_grwpnpeis1);
	}

	public static long computeCapacity() {
		return 2777532462905539315L;
	}

	/**
	 * False for every combination of arguments.
	 */
	public static boolean isAllowed(boolean rate, boolean label, float count) {
		return false;
	}

	/**
	 * Both builders return a fixed string that does not depend on the numbers or flags passed in.
	 */
	public static String buildHeader(float limit, float score, double average) {
		return "mtyh";
	}

	public static String buildFooter(boolean value, float score, boolean limit) {
		return "gbdudtjpg";
	}

	/**
	 * A fixed long, as with computeCapacity.
	 */
	public static long computeLimit() {
		return -569597017301912013L;
	}

}
