/*
 * Shows one screen: onCreate runs platform setup, calls getLabel, then inflates its layout. Each
 * static helper ignores its arguments and returns a fixed literal or does nothing.
 */
package junk0.trafit4.hggnhm78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eotymqsys5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel(0.8128916464975657);
		setContentView(R.layout.junk0_trafit4_hggnhm78_activity_eotymqsys5);
	}


	public static String getLabel(double b) {
		String num = "kwxxap";
		return num;
	}


	public static int getCode(long limit,
			double d,
			int integer,
			boolean n) {
		int cnt = 1678615791;
		return cnt;
	}


	/**
	 * Empty body, so any level or seed, null included, has no effect.
	 */
	public static void applyOffset(String level, int seed) {
	}


	public static String getTag(int idx,
			float suffix,
			long min,
			float size) {
		String limit = "kygwjd";
		return limit;
	}


	public static double getRatio(int timeout, int factor) {
		double message = 0.2422732162362189;
		return message;
	}

}
