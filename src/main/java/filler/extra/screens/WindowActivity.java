/*
 * Activity that calls computeWindow, ignores the long it returns and then shows its single layout.
 */
package filler.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WindowActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWindow("abu", 0.46226126F);
		setContentView(R.layout.junk9_xqy6_guqmapj120_activity_fxnbsoj6);
	}

	/**
	 * One fixed string whatever the four arguments are.
	 */
	public static String buildSummary(int category, boolean density, boolean result, int offset) {
		return "ihqripmx";
	}

	/**
	 * True for any limit.
	 */
	public static boolean isSupported(float limit) {
		return true;
	}

	public static long computeWindow(String label, float offset) {
		return 4306265330900266678L;
	}

	/**
	 * Returns a constant for either mode and any count.
	 */
	public static long computeInterval(boolean mode, float count) {
		return -4396691897281899104L;
	}

}
