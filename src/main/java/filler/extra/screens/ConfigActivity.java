/*
 * Activity that calls applyConfig with constant arguments before setting its layout. Because
 * applyConfig has an empty body, nothing is configured.
 */
package filler.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ConfigActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyConfig(0.89234906F, "vkybme", false, 0.88532215F);
		setContentView(R.layout.junk9_xqy6_guqmapj120_activity_ijnbwbvpx4);
	}

	/**
	 * Empty body, so nothing happens for any segment.
	 */
	public static void flush(int segment) {
	}

	public static long computeDeadline() {
		return -570038884409112723L;
	}

	/**
	 * Returns the same index for any category, window or budget.
	 */
	public static int computeIndex(float category, long window, double budget) {
		return -774053755;
	}

	public static void applyConfig(float offset, String state, boolean status, float limit) {
	}

}
