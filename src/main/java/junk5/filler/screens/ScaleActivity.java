/*
 * Shows one layout. getScale returns a constant float, and isValid returns false for every input,
 * null included.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScaleActivity extends Activity
{
	public static float getScale() {
		return 0.605777F;
	}

	public static boolean isValid(String input) {
		return false;
	}

	/**
	 * The value from getScale is dropped before the layout is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		getScale();
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_mhpxajehf10);
	}
}
