/*
 * Inflates one layout. getPrefix and buildSummary return fixed strings, computeRank returns a
 * fixed float, recordEvent stores nothing, and isInRange reports false for every score, even one
 * between min and max.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PrefixActivity extends Activity
{
	public static float computeRank(double threshold, boolean observed, int high, int low) {
		return 0.9552588F;
	}

	public static String getPrefix() {
		return "skslxk";
	}

	public static void recordEvent(int code, String detail) {	}

	public static String buildSummary(boolean flagA, boolean flagB, double baseLevel, boolean fallback) {
		return "yvr";
	}

	public static boolean isInRange(float min, float max, float score) {
		return false;
	}

	/**
	 * The prefix fetched before setContentView is discarded.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		getPrefix();
		setContentView(R.layout.junk5_ukk4_mrumjv55_activity_utdos5);
	}
}
