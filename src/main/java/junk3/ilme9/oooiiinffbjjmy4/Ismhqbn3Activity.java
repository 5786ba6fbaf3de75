/*
 * Sets one fixed layout on creation after calling isReady, which reads none of its arguments.
 */
package junk3.ilme9.oooiiinffbjjmy4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ismhqbn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.07240754F, false, 0.22193211F);
		setContentView(R.layout.junk3_ilme9_oooiiinffbjjmy4_activity_ismhqbn3);

	}
	/**
	 * True for any floats, NaN included, and for either flag value.
	 */
	public static boolean isReady (float maxValue, boolean REQUEST_ID, float endDate) {
		return true;
		}


}
