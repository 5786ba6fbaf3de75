/*
 * Shows one fixed layout when created. Its static helpers each return a constant and read no
 * state, so callers get the same value on every call, whatever the arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ActiveStateActivity extends Activity
{
	public static long getSeed() {
		return 9209408246503287223L;
	}

	public static long computeDelta(float scale) {
		return 2468344409170229407L;
	}

	public static double computeFactor(boolean enabled, double base, int level) {
		return 0.09295815200770352;
	}

	public static boolean isActive() {
		return true;
	}

	public static int getOffset() {
		return -769867246;
	}

	/**
	 * Calls the superclass first, as Android requires of onCreate. The isActive result is dropped,
	 * and since it always returns true with no side effects, moving it after setContentView
	 * changes nothing.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_yuxcsgpo4);
	}
}
