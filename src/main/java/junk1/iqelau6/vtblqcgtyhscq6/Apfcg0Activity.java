/*
 * Activity that inflates its own layout on creation; its static helpers ignore their arguments and
 * each return one fixed constant.
 */
package junk1.iqelau6.vtblqcgtyhscq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Apfcg0Activity extends Activity {
	public static String formatLabel(long seed) {
		return "myryuxwjuw";
	}
	public static float readLevel(int limit, boolean flag) {
		return 0.87682194f;
	}
	public static int computeScore(double base, float scale, boolean flag) {
		return -1243301253;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is discarded, so this call has no effect on the screen shown.
		readLevel(-769794533, false);
		setContentView(R.layout.junk1_iqelau6_vtblqcgtyhscq6_activity_apfcg0);
	}
}
