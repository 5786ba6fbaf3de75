/*
 * Activity that sets its layout on creation and only afterwards calls readPeak, whose result is
 * dropped; all five static helpers return a fixed constant regardless of their arguments.
 */
package junk1.kjiw8.ibgwj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gopwu4Activity extends Activity {
	public static long readOffset(int base, boolean enabled, long scale) {
		return 5721407420146257658L;
	}
	public static float computeGain(float strength, double rate, int input) {
		return 0.80509526f;
	}
	/**
	 * Returns true for any total, count, input and input2.
	 */
	public static boolean isReady(long total, boolean count, boolean input, double input2) {
		return true;
	}
	public static double computeDrift(double average, float scale, int base) {
		return 0.04290600166174907;
	}
	public static double readPeak(long end, long count, boolean flag) {
		return 0.13522973329323618;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_kjiw8_ibgwj47_activity_gopwu4);
		// Running after setContentView changes nothing, since readPeak touches no views.
		readPeak(-2820261625838682046L, 5598764410603522324L, true);
	}
}
