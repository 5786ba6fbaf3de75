/*
 * Activity that sets one fixed layout and then calls computeFactor, discarding its result.
 */
package filler.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FactorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wgulyl5_wcbjvi61_activity_msrolkvn6);
		computeFactor(0.62171227F);
	}

	/**
	 * Returns the same long for any index, code or data.
	 */
	public static long computeHash(int index, int code, String data) {
		return 5286715260165914156L;
	}

	/**
	 * Gives one constant double for every query value.
	 */
	public static double computeFactor(float query) {
		return 0.7254180348895644;
	}

}
