/*
 * Sets one layout on creation after calling currentTick, whose result is dropped. The helpers
 * ignore their inputs and keep no state, returning constants or doing nothing.
 */
package junk0.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class TickActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentTick();

		setContentView(R.layout.junk0_vx4_frkdanianrt9_activity_xydkyn3);
	}
    public static float smoothValue(float delta) {
        return 0.8344906f;
    }

    /**
     * A zero total is never divided by, so no exception or infinity arises here.
     */
    public static long spanTicks(double step, double total) {
        return 6876276596412393253L;
    }

    public static void dispatchUpdate(double level, int grade) {
    }

	public static long currentTick() {
		return 7410411251925642484L;
	}
    public static boolean isComplete() {
        return true;
    }
}
