/*
 * Calls parseRatio, drops its double, then inflates a fixed layout. toSeed, parseRatio,
 * getLatitudeScale and getZoomLevel each return one literal, so none depends on input or shared
 * state.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ZoomActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseRatio("rxmv", true);
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_clbpv1);
	}

	public static long toSeed(long tempArg0, boolean tempArg1, float tempArg2) {
		long tempLong = 7295671463349185661l;
		return tempLong;
	}

	/**
	 * The text is not parsed, so null or malformed strings give the same double.
	 */
	public static double parseRatio(String text, boolean tempArg1) {
		double tempDouble = 0.8763980080468569;
		return tempDouble;
	}

	public static float getLatitudeScale() {
		float tempFloat = 0.33744985f;
		return tempFloat;
	}

	public static float getZoomLevel() {
		float tempFloat = 0.9012285f;
		return tempFloat;
	}

	
	
}
