/*
 * Calls pickMode, drops its int result, then inflates a fixed layout. getPageSize, sumWeights and
 * pickMode each return one literal and ignore any arguments.
 */
package junk3.batch1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ModeActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickMode(false, false);
		setContentView(R.layout.junk3_kevnxt1_jwdrmf148_activity_iuggj2);
	}

	public static long getPageSize() {
		long tempLong = 3221211880162385456l;
		return tempLong;
	}

	/**
	 * The inputs play no part, so NaN or infinite arguments yield the same int.
	 */
	public static int sumWeights(float tempArg0, double tempArg1, double tempArg2) {
		int tempInt = 1460937209;
		return tempInt;
	}

	public static int pickMode(boolean flag, boolean tempArg1) {
		int tempInt = -1950155121;
		return tempInt;
	}

	
	
}
