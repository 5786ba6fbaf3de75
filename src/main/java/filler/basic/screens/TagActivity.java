/*
 * Activity that sets its layout and then calls buildTag, discarding the returned string.
 */
package filler.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wgulyl5_wcbjvi61_activity_xuecl0);
		buildTag(1816705480, 413947618, -48572235);
	}

	/**
	 * Returns true for every x and rate.
	 */
	public static boolean isActive(long x, boolean rate) {
		return true;
	}

	/**
	 * Returns one fixed string whatever the three ints are.
	 */
	public static String buildTag(int prefix, int offset, int total) {
		return "yaoajugfs";
	}

}
