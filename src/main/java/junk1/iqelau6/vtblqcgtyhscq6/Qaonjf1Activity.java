/*
 * Activity that calls sampleValue and then shows its layout on creation; its five static helpers
 * take no account of their arguments, and each either returns a fixed constant or, for
 * recordEvent, does nothing.
 */
package junk1.iqelau6.vtblqcgtyhscq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qaonjf1Activity extends Activity {
	public static double sampleValue() {
		return 0.2797600627374879;
	}
	public static void recordEvent(String id, long count, float rate) {
	}
	public static long timestampFor(int delta, String query) {
		return -7230728443316610283L;
	}
	/**
	 * Always false, for any factor, delta, query or count, a null query included.
	 */
	public static boolean isActive(float factor, int delta, String query, long count) {
		return false;
	}
	public static double estimateRate(String id, float strength, double average) {
		return 0.9910615445376232;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleValue();
		setContentView(R.layout.junk1_iqelau6_vtblqcgtyhscq6_activity_qaonjf1);
	}
}
