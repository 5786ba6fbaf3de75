/*
 * Activity that calls computeWeight and then sets its layout on creation; both static helpers
 * return a fixed constant whatever arguments they get.
 */
package junk1.iqelau6.vtblqcgtyhscq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ioplj3Activity extends Activity {
	public static int readCount() {
		return 1029224855;
	}
	public static float computeWeight(boolean flag, float strength, double total) {
		return 0.7280346f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is dropped, so changing these arguments changes nothing.
		computeWeight(true, 0.85497093f, 0.12472867178801539);
		setContentView(R.layout.junk1_iqelau6_vtblqcgtyhscq6_activity_ioplj3);
	}
}
