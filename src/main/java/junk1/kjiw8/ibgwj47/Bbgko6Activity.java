/*
 * Activity that calls checkThreshold and then inflates its layout on creation; its five static
 * helpers ignore their arguments, either returning fixed constants or, for storeSample and
 * adjustLevel, doing nothing.
 */
package junk1.kjiw8.ibgwj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bbgko6Activity extends Activity {
	public static long readDelay(boolean enabled) {
		return -673081939913593257L;
	}
	public static void storeSample(long seed, double average) {
	}
	public static int mixValues(int factor, int rate) {
		return -1677950537;
	}
	/**
	 * Returns true whatever input, enabled or offset hold.
	 */
	public static boolean checkThreshold(double input, boolean enabled, double offset) {
		return true;
	}
	public static void adjustLevel(float base, double scale, double limit) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(0.700916399433004, false, 0.5931927395600135);
		setContentView(R.layout.junk1_kjiw8_ibgwj47_activity_bbgko6);
	}
}
