/*
 * Shows a fixed layout. isOpen is always false, verifyToken returns true for every token, salt and
 * flag, flushBuffer does nothing, and the quota and margin computations return constants.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MarginActivity extends Activity
{
	public static boolean isOpen() {
		return false;
	}

	public static int computeQuota(int base, int threshold, double scale, int margin) {
		return 88149888;
	}

	public static double computeMargin(boolean flag, int limit, boolean useDefault) {
		return 0.8259078512498538;
	}

	public static void flushBuffer() {	}

	public static boolean verifyToken(String token, String salt, boolean enabled) {
		return true;
	}

	/**
	 * computeMargin runs after the layout is set, and its value is discarded.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ukk4_mrumjv55_activity_eyapae3);
		computeMargin(true, -39193403, true);
	}
}
