/*
 * Inflates a fixed layout on creation. Its static helpers ignore their arguments: two do nothing,
 * and fetchCount returns one constant long.
 */
package junk3.batch1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class HintActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kevnxt1_jwdrmf148_activity_srien7);
	}

	/**
	 * The body is empty, so calling it has no effect.
	 */
	public static void showHint(boolean tempArg0, double tempArg1) {
	}

	public static long fetchCount(long tempArg0, boolean tempArg1) {
		long tempLong = 848434614519225809l;
		return tempLong;
	}

	public static void adjustZoom(double tempArg0, float tempArg1, double tempArg2) {
	}

	
	
}
