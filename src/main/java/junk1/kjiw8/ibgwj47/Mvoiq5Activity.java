/*
 * Activity that calls computeChecksum and then inflates its layout on creation; combineKeys,
 * formatStatus and computeChecksum each return a fixed value and read none of their arguments.
 */
package junk1.kjiw8.ibgwj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mvoiq5Activity extends Activity {
	public static long combineKeys(String token, String seed, double value, long score) {
		return 7805577940236985440L;
	}
	public static String formatStatus(long input, boolean flag, boolean limit, int limit2) {
		return "pmspq";
	}
	public static long computeChecksum(String seed, double scale, boolean enabled) {
		return -2236889585580042045L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is discarded.
		computeChecksum("pnot", 0.7778581398686596, false);
		setContentView(R.layout.junk1_kjiw8_ibgwj47_activity_mvoiq5);
	}
}
