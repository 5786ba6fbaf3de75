/*
 * Activity that calls updateTotals and then inflates its layout on creation; logReading and
 * updateTotals have empty bodies, and tagName returns a fixed string for any count.
 */
package junk1.iqelau6.vtblqcgtyhscq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vwbaxw2Activity extends Activity {
	public static void logReading(String query, double average, int limit, float rate) {
	}
	public static String tagName(long count) {
		return "rrckgl";
	}
	public static void updateTotals(boolean enabled, long base, long elapsed, double total) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// updateTotals keeps no totals, so these values are not stored anywhere.
		updateTotals(true, 1358102758367769251L, 4397167527863150966L, 0.304734247745603);
		setContentView(R.layout.junk1_iqelau6_vtblqcgtyhscq6_activity_vwbaxw2);
	}
}
