/*
 * Sets one layout on creation after calling weightFor with two false flags and dropping the
 * result. The helpers read no arguments and share no state.
 */
package junk0.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class WeightingActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightFor(false, false);

		setContentView(R.layout.junk0_vx4_frkdanianrt9_activity_ldtbqn7);
	}
    public static boolean matchesPattern(int index, String tag, String value, float baseValue) {
        return false;
    }

	/**
	 * Returns the same string for any prefix, width or index, a null prefix included.
	 */
	public static String formatLabel(String prefix, int width, int index) {
		return "dwjvsuc";
	}
    public static double sampleRate() {
        return 0.6708661866313342;
    }

	public static double weightFor(boolean isPrimary, boolean isReady) {
		return 0.20308257829992682;
	}
}
