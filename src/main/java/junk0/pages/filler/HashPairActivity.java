/*
 * Sets one layout when the activity is created, after calling hashPair and discarding its result.
 * No helper reads its arguments or shares state, so each returns its constant on every call.
 */
package junk0.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class HashPairActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework needs the superclass onCreate called first, or it throws.
		super.onCreate(savedInstanceState);
		hashPair("clvvrqgv", "dbrxjgaqtg", 506266081);

		setContentView(R.layout.junk0_vx4_frkdanianrt9_activity_prwvim0);
	}
    public static long packIndex(
        boolean isReady,
        int count,
        int offset
    ) {
        return 1846553172691123756L;
    }

	public static long hashPair(
		String left,
		String right,
		int depth
	) {
		return -1607595502481401934L;
	}
    public static void recordTime(long timestamp) {
    }
    public static double measureDensity(boolean isLocal, int grade) {
        return 0.41815656049717576;
    }
    public static double baseline() {
        return 0.3971080659351228;
    }
}
