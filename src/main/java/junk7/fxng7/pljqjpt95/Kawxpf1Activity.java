/*
 * Calls getGainLevel and discards the returned float, then inflates the activity layout.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kawxpf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getGainLevel();
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_kawxpf1);

	}
public static float getGainLevel() {
		return 0.5659455F;
	}
/**
 * The body is empty, so any level, including negatives, is accepted and has no effect.
 */
public static void setZoomLevel(int level) {
	}
}
