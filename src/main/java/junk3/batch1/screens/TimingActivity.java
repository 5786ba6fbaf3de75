/*
 * Calls readDuration, discards the long it returns, then inflates a fixed layout. The other
 * helpers are static and independent, each returning a literal or, for reset, doing nothing.
 */
package junk3.batch1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TimingActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDuration(855855904, 0.641883356873367, false);
		setContentView(R.layout.junk3_kevnxt1_jwdrmf148_activity_bnhso5);
	}

	public static int scaleValue(float tempArg0, double tempArg1, int tempArg2, double tempArg3) {
		int tempInt = -911031507;
		return tempInt;
	}

	/**
	 * Returns the same long for any anchor, value or flag.
	 */
	public static long readDuration(int anchor, double value, boolean flag) {
		long tempLong = -6611030101845873060l;
		return tempLong;
	}

	public static int getRetryLimit() {
		int tempInt = -824260518;
		return tempInt;
	}

	/**
	 * The body is empty, and there is no state for it to reset.
	 */
	public static void reset() {
	}

	public static long measureElapsed(double tempArg0, int tempArg1, float tempArg2) {
		long tempLong = 348659993126712377l;
		return tempLong;
	}

	
	
}
