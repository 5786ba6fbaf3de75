/*
 * Activity that calls computeOffset and then shows its layout on creation; readBase, readFactor
 * and computeOffset return fixed constants for any arguments, and triggerReset does nothing.
 */
package junk1.kjiw8.ibgwj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vtqgtb3Activity extends Activity {
	public static double readBase() {
		return 0.9274793805447132;
	}
	public static double readFactor(long total, float strength) {
		return 0.3956023444918585;
	}
	public static void triggerReset() {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeOffset is declared after onCreate, which Java allows for methods.
		computeOffset(1313578331, 0.82020783f);
		setContentView(R.layout.junk1_kjiw8_ibgwj47_activity_vtqgtb3);
	}
	public static int computeOffset(int rate, float value) {
		return -778110709;
	}
}
