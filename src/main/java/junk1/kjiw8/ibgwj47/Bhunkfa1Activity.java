/*
 * Activity that calls scaleFactor and then sets its layout on creation; resetState has an empty
 * body, while blendRates and scaleFactor return fixed constants for any arguments.
 */
package junk1.kjiw8.ibgwj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bhunkfa1Activity extends Activity {
	public static void resetState() {
	}
	public static double blendRates(long flag, long count, long seed, double total) {
		return 0.9295271603812013;
	}
	public static double scaleFactor(float value) {
		return 0.7432289978032361;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(0.17563021f);
		setContentView(R.layout.junk1_kjiw8_ibgwj47_activity_bhunkfa1);
	}
}
