/*
 * Sets one layout on creation after calling isActive and discarding its result. All four helpers
 * return constants regardless of arguments, and the class holds no fields.
 */
package junk0.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class ActiveStateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();

		setContentView(R.layout.junk0_vs7_rokxcxychqfed140_activity_wlhjxvl7);
	}
    public static float averageWeight(
        boolean isReady,
        int index,
        int length,
        long flag
    ) {
        return 0.7637267f;
    }

	public static boolean isActive() {
		return false;
	}

    public static double estimateRate(double density, String key, long time, int flag) {
        return 0.21116230153123483;
    }
    /**
     * Each call gives the same long; nothing varies between calls.
     */
    public static long generateToken() {
        return 5737882668356078402L;
    }
}
