/*
 * Inflates its layout, then calls formatExposure, whose string result is discarded.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Epxmomwyr9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_epxmomwyr9);
		formatExposure(true, 0.19768137F, 0.5807343569758975, 0.4913348F);

	}
/**
 * All four arguments are ignored; the same string comes back on every call.
 */
public static String formatExposure(boolean enabled,float exposure,double gain,float bias) {
		return "oqx";
	}
}
