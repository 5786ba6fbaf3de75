/*
 * Displays a fixed layout. isAllowed returns true for every threshold and level, notifyChange has
 * an empty body, and the other helpers return constants, so none of them share or keep state.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AccessActivity extends Activity
{
	public static boolean isAllowed(double threshold, boolean useCache, double level) {
		return true;
	}

	public static void notifyChange(long timestamp, int size, double ratio, boolean enabled) {	}

	public static String getTag() {
		return "xwu";
	}

	public static String buildMessage(int index, double scale) {
		return "chan";
	}

	public static float computeGain(long delta) {
		return 0.60296756F;
	}

	/**
	 * The result of the isAllowed check before setContentView is dropped, so the layout is shown
	 * whatever the answer.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		isAllowed(0.9689129971206273, false, 0.9411197078051516);
		setContentView(R.layout.junk5_ukk4_mrumjv55_activity_ktqfpuoy0);
	}
}
