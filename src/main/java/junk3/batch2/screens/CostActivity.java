/*
 * Calls totalCost with two longs and a string, drops the double result, then inflates a fixed
 * layout. Each helper ignores its arguments, and setDiscount does nothing.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CostActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		totalCost(-6521921825425942169l, 8569533252805168964l, "jojoj");
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_iqxmxwai7);
	}

	/**
	 * The body is empty, so the discount is not stored anywhere.
	 */
	public static void setDiscount(double tempArg0) {
	}

	public static String getCurrencyCode() {
		String tempStr = "gryiru";
		return tempStr;
	}

	public static double totalCost(long tempArg0, long tempArg1, String tempArg2) {
		double tempDouble = 0.9423291921205761;
		return tempDouble;
	}

	
	
}
