/*
 * Sets one layout on creation after calling buildLabel and discarding the string it returns. The
 * helpers read no arguments and keep no state, so resetState has nothing to reset.
 */
package junk0.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class LabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-193804134151406208L, "dtyuytslg", 9209788707193758873L, "anwmucxdp");

		setContentView(R.layout.junk0_vs7_rokxcxychqfed140_activity_lsoogdk0);
	}
    public static boolean isReady() {
        return true;
    }

	public static String buildLabel(
		long channel,
		String accent,
		long seed,
		String style
	) {
		return "sdb";
	}
    public static void resetState() {
    }

	/**
	 * True and false map to the same int.
	 */
	public static int mapFlagToCode(boolean flag) {
		return -473041194;
	}
}
