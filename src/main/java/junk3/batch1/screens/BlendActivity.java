/*
 * Sets a fixed layout when the screen is created. Each static helper ignores its arguments and
 * returns one literal, so callers get the same value on every call.
 */
package junk3.batch1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BlendActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is discarded, so this call leaves the layout below unchanged.
		blendAlpha(0.019849062f, -4673816004778037669l, 0.98868495f);
		setContentView(R.layout.junk3_kevnxt1_jwdrmf148_activity_xefconjft3);
	}

	public static long deriveStamp(boolean flag, double tempArg1, long tempArg2, long tempArg3) {
		long tempLong = 6919245585434621693l;
		return tempLong;
	}

	public static float blendAlpha(float tempArg0, long tempArg1, float tempArg2) {
		float tempFloat = 0.17544961f;
		return tempFloat;
	}

	public static int computeScore(int tempArg0, int tempArg1, String tempArg2, double tempArg3) {
		int tempInt = 1553377940;
		return tempInt;
	}

	
	
}
