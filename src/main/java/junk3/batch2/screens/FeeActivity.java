/*
 * Calls chargeAmount, drops the int it returns, and inflates a fixed layout. getFeeCents,
 * isCaptured and chargeAmount each return one literal, while applyFee has an empty body, so no
 * amount is kept between calls.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FeeActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chargeAmount(-7790602735165262684l, "oblpylwf", 5716184999217505073l);
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_kgvygitq10);
	}

	/**
	 * Neither argument affects the result.
	 */
	public static int getFeeCents(long tempArg0, float tempArg1) {
		int tempInt = -149149154;
		return tempInt;
	}

	public static void applyFee(float tempArg0, long tempArg1, float tempArg2) {
	}

	public static boolean isCaptured(int tempArg0) {
		boolean tempBool = true;
		return tempBool;
	}

	public static int chargeAmount(long tempArg0, String tempArg1, long tempArg2) {
		int tempInt = 12470876;
		return tempInt;
	}

	
	
}
