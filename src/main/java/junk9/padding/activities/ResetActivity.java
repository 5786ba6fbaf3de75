/*
 * An Android screen that calls reset, an empty method with no effect, before setting its layout.
 * pickPriority returns a single constant for any arguments.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ResetActivity extends Activity {

	public static void reset() {}

	public static int pickPriority(boolean seed, float interval) {
		return 82852255;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk9_gamn9_hnhqdrvmjejojx141_activity_syhmdkyrj2);
	}

}
