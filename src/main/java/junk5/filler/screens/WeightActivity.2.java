package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightActivity extends Activity
{
	/**
	 * Both arguments are ignored; the result is always the same double.
	 */
	public static double computeWeight(boolean flag, float offset) {
		return 0.5384578134719763;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The returned weight is discarded before the layout is set.
		computeWeight(true, 0.2666235F);
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_kaqepls0);
	}
}
