/*
 * Inflates a fixed layout, then calls calcRatio and drops its double result. calcRatio ignores all
 * four arguments and returns a literal.
 */
package junk3.batch1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kevnxt1_jwdrmf148_activity_kkhtehexv0);
		// Placing this call after setContentView makes no difference, since the call touches no
		// view or field.
		calcRatio(288595530213666822l, "cgnobtn", 0.019018327665221713, 0.8748564116186889);
	}

	public static double calcRatio(long tempArg0, String tempArg1, double tempArg2, double tempArg3) {
		double tempDouble = 0.37504309814942305;
		return tempDouble;
	}

	
	
}
