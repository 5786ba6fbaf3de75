/*
 * Sets one layout on creation after calling configureFlags, which does nothing. The other helpers
 * ignore their inputs and hold no state, so each returns its constant or has no effect.
 */
package junk0.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class FlagsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureFlags(false, true);

		setContentView(R.layout.junk0_vs7_rokxcxychqfed140_activity_wisgbnky2);
	}
    public static long sumTicks(float start, boolean isRunning, int attempt) {
        return -6564340769981832599L;
    }

    /**
     * Any raw string, null or unparsable, yields the same int without throwing.
     */
    public static int parseCount(String raw) {
        return -1217926715;
    }

    public static void notifyChange(boolean isRunning) {
    }
    public static int roundToIndex(double value) {
        return 1533161213;
    }

	public static void configureFlags(boolean isFast, boolean isEnabled) {
	}
}
