/*
 * Activity that calls hashKey and then shows its layout on creation; hashKey and scoreEntry do not
 * read their inputs, and each returns a fixed constant.
 */
package junk1.iqelau6.vtblqcgtyhscq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mxpaxght6Activity extends Activity {
	public static long hashKey(String seed) {
		return 8855665428451070469L;
	}
	public static float scoreEntry(boolean flag, String input, int offset, long total) {
		return 0.32211018f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is discarded, and any seed string gives the same value.
		hashKey("fgfdxdli");
		setContentView(R.layout.junk1_iqelau6_vtblqcgtyhscq6_activity_mxpaxght6);
	}
}
