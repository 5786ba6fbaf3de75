/*
 * Activity that shows its own layout on creation after one helper call; every static helper
 * ignores its arguments, either returning one fixed constant or, for resetGauge, doing nothing.
 */
package junk1.iqelau6.vtblqcgtyhscq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fkuuypum4Activity extends Activity {
	public static void resetGauge(float factor, boolean enabled) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long from readTicks is dropped, so the layout set below does not depend on it.
		readTicks(0.9258307492517185);
		setContentView(R.layout.junk1_iqelau6_vtblqcgtyhscq6_activity_fkuuypum4);
	}
	public static long readTicks(double rate) {
		return -1160542822885539164L;
	}
	public static float scaleRatio(long end, long start, double value) {
		return 0.027951539f;
	}
	public static long readDuration(boolean enabled) {
		return 1585850235775611268L;
	}
}
