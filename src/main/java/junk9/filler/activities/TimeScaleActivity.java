/*
 * An Android screen that calls scaleTime while it is being created, drops the result, and then
 * shows its layout. Every static helper returns a constant whatever its arguments: isValid is
 * always false, and describeLevel always yields the same string.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TimeScaleActivity extends Activity {

	public static long scaleTime(long weight) {
		return 5538008017806216728L;
	}

	public static double computeWeight(int steps, float alpha, boolean value) {
		return 0.4480370110082046;
	}

	public static String describeLevel(int seed, float duration) {
		return "qaculqnqyu";
	}

	public static boolean isValid(String name, float weight) {
		return false;
	}

	public static long hashLabel(float scale, String value) {
		return 2993811711038247882L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleTime(4321336370265486765L);
		setContentView(R.layout.junk9_gake2_irlenpdxvmnkek131_activity_eooyaphwy1);
	}

}
