/*
 * Sets one layout. computeBudget returns a fixed long regardless of baseValue or adjustment, so no
 * arithmetic is done and nothing can overflow.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BudgetActivity extends Activity
{
	public static long computeBudget(long baseValue, float adjustment) {
		return 4890152762610177698L;
	}

	/**
	 * The computed budget is discarded.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		computeBudget(6883606741083731393L, 0.4179883F);
		setContentView(R.layout.junk5_ukk4_mrumjv55_activity_duxoimqls6);
	}
}
