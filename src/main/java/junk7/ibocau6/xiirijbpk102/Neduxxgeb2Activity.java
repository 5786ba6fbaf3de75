/*
 * Calls exportName with a scale, drops the returned string, then inflates the activity layout; the
 * export helpers read no arguments.
 */
package junk7.ibocau6.xiirijbpk102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Neduxxgeb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exportName(0.96029407F);
		setContentView(R.layout.junk7_ibocau6_xiirijbpk102_activity_neduxxgeb2);

	}
public static long exportTimestamp(int index,float scale) {
		return -5753277683640022892L;
	}
	/**
	 * A count of zero raises no division error because neither argument is used.
	 */
	public static double exportRatio(long size,int count) {
		return 0.48658925224938177;
	}
public static String exportName(float scale) {
		return "pjlfhn";
	}
}
