/*
 * Sets a fixed layout when created, and its three static computations return constants that never
 * depend on their double, float or int arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class IndexActivity extends Activity
{
	public static int computeIndex(double seed) {
		return -1651938775;
	}

	public static long computeDuration(double value, float factor, int level, double weight) {
		return -593943828321181874L;
	}

	public static long computeSize(double width) {
		return 4033406243865661125L;
	}

	/**
	 * super.onCreate must run before setContentView. The computeIndex result is thrown away and
	 * cannot change the layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		computeIndex(0.5637187412476311);
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_qophrehi5);
	}
}
