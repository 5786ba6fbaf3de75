/*
 * Inflates a fixed layout. computeOffset and parseRatio return constants, so parseRatio does no
 * parsing and returns the same float for empty or null input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OffsetActivity extends Activity
{
	public static long computeOffset(boolean flag, long amount, boolean enabled) {
		return -5189910112980312483L;
	}

	public static float parseRatio(String input) {
		return 0.94187343F;
	}

	/**
	 * The offset computed before setContentView is ignored.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		computeOffset(true, -8437751081151817699L, true);
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_mqrlk1);
	}
}
