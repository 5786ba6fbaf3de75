/*
 * An Android screen that calls weighValue while it is being created, drops its result, and then
 * shows its layout. Both static helpers return a constant, so their arguments never change the
 * output.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeighActivity extends Activity {

	public static double scoreEntry(int offset, int count, float label, String seed) {
		return 0.1403061162033662;
	}

	public static double weighValue(boolean interval, int retry, String page) {
		return 0.29482582793062073;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(false, 811925638, "tapx");
		setContentView(R.layout.junk9_gamn9_hnhqdrvmjejojx141_activity_jodovc5);
	}

}
