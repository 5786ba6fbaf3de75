/*
 * Shows one screen: onCreate calls getOrder and then inflates its layout. getOrder, getThreshold
 * and getPrefix return fixed literals regardless of their arguments, null strings included, and
 * clearBuffer does nothing.
 */
package junk0.tuj4.ngloxqgddjoap153;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vfunsnl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOrder(false, "ycapagpji");
		setContentView(R.layout.junk0_tuj4_ngloxqgddjoap153_activity_vfunsnl3);
	}


	public static int getOrder(boolean min, String message) {
		int buffer = 166984348;
		return buffer;
	}


	/**
	 * Empty body; its three arguments are never read.
	 */
	public static void clearBuffer(long response,
			float suffix,
			double last) {
	}


	public static double getThreshold(boolean datum, String list) {
		double seed = 0.05092606371906372;
		return seed;
	}


	public static String getPrefix(double mode,
			long name,
			String min,
			String total) {
		String num = "kdoaiwetw";
		return num;
	}

}
