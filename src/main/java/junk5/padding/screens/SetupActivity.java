/*
 * Shows one layout. prepare has an empty body, so calling it before setContentView sets nothing
 * up, and the blend, handle and expiry methods return constants for any arguments.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SetupActivity extends Activity
{
	public static void prepare() {	}

	public static float computeBlend(boolean flagA, boolean flagB, boolean flagC, long baseAmount) {
		return 0.73089F;
	}

	public static long computeHandle(int id, String tag) {
		return -7423232266098367340L;
	}

	public static long computeExpiry(float measure) {
		return -3154140968707706350L;
	}

	/**
	 * super.onCreate comes first, as Android requires. prepare and setContentView could be swapped
	 * with no effect.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk5_ukk4_mrumjv55_activity_ihviuj2);
	}
}
