/*
 * Shows one screen: onCreate calls isEnabled and then inflates its layout. Each static helper
 * returns a fixed literal without reading its arguments, so isEnabled is always true and isVisible
 * always false.
 */
package junk0.trafit4.hggnhm78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fsxgn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(-2521938288014844711L);
		setContentView(R.layout.junk0_trafit4_hggnhm78_activity_fsxgn0);
	}


	public static boolean isEnabled(long index) {
		boolean timeout = true;
		return timeout;
	}


	public static int getCount(long min) {
		int key = -446960299;
		return key;
	}


	/**
	 * A null data argument causes no error since it is never read.
	 */
	public static float getScale(String data) {
		float index = 0.9155417F;
		return index;
	}


	public static boolean isVisible(float priority) {
		boolean list = false;
		return list;
	}


	public static String getName(double n, int interval) {
		String level = "inwwvbrf";
		return level;
	}

}
