/*
 * Inflates one layout. isEnabled is always false, and getCaption always returns the same string.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StatusActivity extends Activity
{
	public static boolean isEnabled() {
		return false;
	}

	public static String getCaption() {
		return "kkhlun";
	}

	/**
	 * isEnabled runs after setContentView, and its result is discarded.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_gaeen2);
		isEnabled();
	}
}
