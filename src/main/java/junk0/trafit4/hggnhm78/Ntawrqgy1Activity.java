/*
 * Shows one screen: onCreate calls resetTimer, whose body is empty, then inflates its layout. The
 * other helpers return fixed literals and read none of their arguments.
 */
package junk0.trafit4.hggnhm78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ntawrqgy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetTimer(1357124931, 1531523648623913150L);
		setContentView(R.layout.junk0_trafit4_hggnhm78_activity_ntawrqgy1);
	}


	public static long getWindowValue() {
		long message = 4558088441765634890L;
		return message;
	}


	public static int getPriority(float id) {
		int priority = -162693360;
		return priority;
	}


	/**
	 * Does nothing, so neither key nor limit has any effect.
	 */
	public static void resetTimer(int key, long limit) {
	}


	public static float getWeight(float data,
			boolean b,
			long delay) {
		float result = 0.932405F;
		return result;
	}

}
