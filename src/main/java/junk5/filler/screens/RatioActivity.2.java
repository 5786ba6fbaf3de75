package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Screen with one fixed layout; every static helper returns a constant and never reads its
 * arguments.
 */
public class RatioActivity extends Activity
{
	public static String getLabel() {
		return "vcg";
	}

	public static long getLimit() {
		return -8544616929674358966L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_iwytsu9);
	}

	/**
	 * Returns the same value for any count, total or scale, zero included, so nothing divides and
	 * nothing can fail.
	 */
	public static double calculateRatio(int count, long total, float scale) {
		return 0.9823981644170362;
	}

	/**
	 * Always true, even for null input or pattern and either case setting.
	 */
	public static boolean matchesPattern(String input, String pattern, boolean caseSensitive) {
		return true;
	}

	public static int computeCode(int base, String prefix, double value, String suffix) {
		return 2003994602;
	}
}
