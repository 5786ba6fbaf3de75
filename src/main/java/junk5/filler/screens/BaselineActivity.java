/*
 * Inflates a single layout on creation. The static members return constants, so parseWeight and
 * checkFlag give the same result for any label, null included.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BaselineActivity extends Activity
{
	public static float parseWeight(String label) {
		return 0.9439414F;
	}

	public static float getBaseline() {
		return 0.83447F;
	}

	public static long computeStamp(int threshold, String tag, int currentLevel) {
		return 8994237528480970259L;
	}

	public static boolean checkFlag(String label, boolean flag) {
		return false;
	}

	/**
	 * The getBaseline call runs after the view is set and its value is discarded, so it affects
	 * nothing on screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_yjnvovy11);
		getBaseline();
	}
}
