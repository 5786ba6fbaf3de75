/*
 * Inflates a fixed layout, then calls isEnabled and drops the boolean. isEnabled returns true and
 * formatPrice returns one literal string, each ignoring its arguments.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PriceActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_hlsfxf9);
		isEnabled(0.89595306f, -1475591841);
	}

	public static boolean isEnabled(float tempArg0, int tempArg1) {
		boolean tempBool = true;
		return tempBool;
	}

	/**
	 * The input string and numbers are not used in the output.
	 */
	public static String formatPrice(String tempArg0, double tempArg1, double tempArg2, float tempArg3) {
		String tempStr = "rnwia";
		return tempStr;
	}

	
	
}
