/*
 * Shows one screen: onCreate calls applyStamp, which does nothing, and then inflates the layout.
 * getLevel and getStamp return fixed literals whatever their inputs.
 */
package junk0.trafit4.hggnhm78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eyljlcqhg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyStamp(-7233194942637994031L);
		setContentView(R.layout.junk0_trafit4_hggnhm78_activity_eyljlcqhg4);
	}


	public static int getLevel(long level, double seed) {
		int result = 1523760741;
		return result;
	}


	public static long getStamp(int size) {
		long limit = 7581602220902569669L;
		return limit;
	}


	/**
	 * Empty body; any value is accepted.
	 */
	public static void applyStamp(long val) {
	}

}
