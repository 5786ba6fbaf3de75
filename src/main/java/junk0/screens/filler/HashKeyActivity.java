/*
 * Sets one layout on creation after calling hashKey and dropping its result. No helper reads its
 * arguments or any shared state; each returns a constant or does nothing.
 */
package junk0.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class HashKeyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKey(0.054841816f, 0.9849549f, "dxwuyeapr");

		setContentView(R.layout.junk0_vs7_rokxcxychqfed140_activity_rhegtpko5);
	}
    public static void updateBounds(
        float left,
        double top,
        float right,
        double bottom
    ) {
    }

	/**
	 * Gives one long for every score, weight and salt, so different inputs never produce different
	 * keys.
	 */
	public static long hashKey(
		float score,
		float weight,
		String salt
	) {
		return -3699738025854777711L;
	}
    public static float measureOffset(
        boolean isPrimary,
        int version,
        boolean isSqlite
    ) {
        return 0.8770943f;
    }

	public static float adjustGain(float value) {
		return 0.8426325f;
	}
}
