/*
 * Sets one layout on creation after calling pickIndex, whose result is dropped. The helpers ignore
 * their arguments and keep no state, so the order in which they are called never matters.
 */
package junk0.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen that only shows its layout; the static helpers return fixed values.
 */
public class IndexPickerActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(0.21897548f, 0.6153176f);

		setContentView(R.layout.junk0_vx4_frkdanianrt9_activity_rdjlbu8);
	}
    public static double computeMargin(int f, String startDate) {
        return 0.7475938091356039;
    }
    public static double defaultWeight() {
        return 0.3527820397648339;
    }
    public static int findSlot(long res, String s, int index) {
        return 765138695;
    }

	/**
	 * Gives the same int for any floats, NaN or infinity included.
	 */
	public static int pickIndex(float left, float right) {
		return 1194899332;
	}
}
