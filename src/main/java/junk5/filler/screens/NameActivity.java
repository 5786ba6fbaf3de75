/*
 * Sets one layout on creation. Its static helpers return constants, so formatName gives the same
 * string for every value and level, and computeAverage does no arithmetic on its inputs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class NameActivity extends Activity
{
	public static double computeAverage(int base, long offset, boolean flag) {
		return 0.639611480479099;
	}

	public static String formatName(long value, int level) {
		return "umktycagbp";
	}

	public static int computeTotal(float limit, double value, boolean enabled) {
		return 1041964245;
	}

	/**
	 * The output of formatName is discarded, so neither argument reaches the screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		formatName(-596825463186130025L, 1284248481);
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_rbrbdaruo7);
	}
}
