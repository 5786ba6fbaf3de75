/*
 * Calls computeShareRate, drops the double it returns, and inflates a fixed layout.
 * computeShareRate returns one literal regardless of its double and long arguments.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ShareRateActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeShareRate(0.5049109425851969, -2083144632650341028l);
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_uyrsylwdr8);
	}

	public static double computeShareRate(double tempArg0, long tempArg1) {
		double tempDouble = 0.18718592436595682;
		return tempDouble;
	}

	
	
}
