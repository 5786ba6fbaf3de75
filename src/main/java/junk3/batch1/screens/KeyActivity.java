/*
 * Inflates a fixed layout on creation and offers two static helpers that return constant values.
 * buildKey ignores its int and String, so a null or empty String gives the same result.
 */
package junk3.batch1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class KeyActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kevnxt1_jwdrmf148_activity_jweusvgnd1);
	}

	public static int getTimeout() {
		int tempInt = -1154970830;
		return tempInt;
	}

	public static long buildKey(int tempArg0, String tempArg1) {
		long tempLong = 8642276208046918067l;
		return tempLong;
	}

	
	
}
