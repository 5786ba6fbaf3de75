/*
 * Calls getThreshold before inflating a fixed layout. Every helper here ignores its arguments and
 * returns a literal, so formatLabel, getThreshold and isValidToken give the same answer for any
 * input.
 */
package junk3.batch1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LabelActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double result is not kept.
		getThreshold(true, -584381484);
		setContentView(R.layout.junk3_kevnxt1_jwdrmf148_activity_wvpsu4);
	}

	public static String formatLabel(double tempArg0, double tempArg1, long tempArg2) {
		String tempStr = "povgjwbskn";
		return tempStr;
	}

	public static double getThreshold(boolean tempArg0, int tempArg1) {
		double tempDouble = 0.5610844140816359;
		return tempDouble;
	}

	public static boolean isValidToken(String tempArg0, String tempArg1) {
		boolean tempBool = false;
		return tempBool;
	}

	
	
}
