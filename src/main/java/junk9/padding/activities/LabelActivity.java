/*
 * An Android screen that sets its layout, then calls buildLabel and drops its result. buildLabel
 * returns the same string for any level and duration.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LabelActivity extends Activity {

	public static String buildLabel(int level, long duration) {
		return "jhylle";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gamn9_hnhqdrvmjejojx141_activity_alhxa4);
		buildLabel(1397955398, 1278187432018691143L);
	}

}
