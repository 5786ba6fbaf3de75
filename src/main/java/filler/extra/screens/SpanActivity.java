/*
 * Activity that calls computeSpan with fixed arguments, drops the value and then sets its layout.
 */
package filler.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SpanActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpan(0.4885177356987145, true, -61624867);
		setContentView(R.layout.junk9_xqy6_guqmapj120_activity_apcbibvyp2);
	}

	/**
	 * Returns a fixed long for any rate, count flag and size.
	 */
	public static long computeSpan(double rate, boolean count, int size) {
		return 5007179482990928933L;
	}

}
