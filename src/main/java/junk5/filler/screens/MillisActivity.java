/*
 * Shows one layout. isReady is always false, and convertToMillis returns the same long for every
 * seconds value rather than scaling it.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MillisActivity extends Activity
{
	public static boolean isReady() {
		return false;
	}

	/**
	 * convertToMillis runs after setContentView and its result is discarded.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_lvevs6);
		convertToMillis(0.4852842124470508);
	}

	public static long convertToMillis(double seconds) {
		return 149999581123999969L;
	}
}
