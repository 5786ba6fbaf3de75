/*
 * An Android screen that shows its layout and then calls a static cost estimate, dropping its
 * result. Each static method here returns the same literal for any arguments, so its output never
 * depends on its input.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CostEstimateActivity extends Activity {

	public static float getRate() {
		return 0.5180109F;
	}

	public static int getLimit() {
		return 656306539;
	}

	public static boolean testRange(int count, String page, double factor) {
		return true;
	}

	public static int pickSlot(boolean id) {
		return -1370993071;
	}

	public static double estimateCost(boolean retry, int alpha, double index, boolean offset) {
		return 0.4916781303238651;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gake2_irlenpdxvmnkek131_activity_yhgkfje7);
		estimateCost(false, 512444776, 0.3450050287683428, true);
	}

}
