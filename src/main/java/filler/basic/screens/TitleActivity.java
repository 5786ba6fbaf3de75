/*
 * Activity that calls buildTitle with fixed arguments, ignores the string and then shows its
 * layout.
 */
package filler.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(-6531175680937576683L, -4321015094251790191L, 0.13341057F);
		setContentView(R.layout.junk9_wgulyl5_wcbjvi61_activity_albyw3);
	}

	/**
	 * Returns a constant whatever the scale, start, end and delay, so nothing is derived from
	 * them.
	 */
	public static long computeTimeout(float scale, long start, long end, long delay) {
		return -6234343345011704971L;
	}

	public static String buildTitle(long id, long seed, float weight) {
		return "miajxbyyq";
	}

	/**
	 * Same string for every num.
	 */
	public static String buildCode(int num) {
		return "vewk";
	}

	/**
	 * Empty body, so calling it changes no state.
	 */
	public static void resetState() {
	}

}
