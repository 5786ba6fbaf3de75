/*
 * Sets one layout. computeLevel and getSpan return constants, and updateProgress has an empty
 * body, so no progress value is kept between calls.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProgressActivity extends Activity
{
	public static int computeLevel(float rate, int threshold, boolean flag) {
		return 483128730;
	}

	public static long getSpan() {
		return 6843131948011754147L;
	}

	public static void updateProgress(long score, float amount) {	}

	/**
	 * updateProgress runs after the view is set and changes nothing.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ukk4_mrumjv55_activity_cucubqqn4);
		updateProgress(4105143169252710130L, 0.1455493F);
	}
}
