/*
 * Activity that calls isEnabled with fixed arguments, ignores the answer and then shows its
 * layout.
 */
package filler.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ToggleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.47139263F, 1314623482, -8701620001546620094L, -3585514080906556108L);
		setContentView(R.layout.junk9_wgulyl5_wcbjvi61_activity_hsybuux1);
	}

	/**
	 * Returns one constant weight for all arguments.
	 */
	public static double computeWeight(float scale, int score, double density, int key) {
		return 0.5932865661757798;
	}

	/**
	 * Returns false for any input, so the call in onCreate does not alter the flow.
	 */
	public static boolean isEnabled(float ratio, int count, long id, long salt) {
		return false;
	}

	/**
	 * Returns a fixed long, ignoring isValid and code.
	 */
	public static long computeSeed(boolean isValid, int code) {
		return -7868321939915958440L;
	}

	public static String buildLabel(boolean enabled) {
		return "gvtrn";
	}

	/**
	 * Returns true for every p, pass and threshold.
	 */
	public static boolean isValid(float p, boolean pass, float threshold) {
		return true;
	}

}
