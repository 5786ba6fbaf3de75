/*
 * Shows one screen: onCreate calls getLimit and then inflates its layout. getLimit and getMessage
 * each return a fixed literal, whatever numbers or booleans are passed.
 */
package junk0.trafit4.hggnhm78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vewfus3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit(-3629699149780194125L, -1078485352, -6694879439989331179L);
		setContentView(R.layout.junk0_trafit4_hggnhm78_activity_vewfus3);
	}


	public static long getLimit(long timeout,
			int min,
			long level) {
		long result = -1582288113785473861L;
		return result;
	}


	/**
	 * Same string for every input.
	 */
	public static String getMessage(boolean id, long word, long block) {
		String info = "infwow";
		return info;
	}

}
