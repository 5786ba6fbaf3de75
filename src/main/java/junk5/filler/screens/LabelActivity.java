/*
 * Inflates one layout. buildLabel and computeHash each return one constant, so a null name or any
 * value gives the same result.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LabelActivity extends Activity
{
	public static String buildLabel(boolean flag, double value) {
		return "trlravi";
	}

	/**
	 * The label built here is dropped before the layout is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		buildLabel(false, 0.6874008525099459);
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_bomfu8);
	}

	public static long computeHash(long value, String name) {
		return -6712863321724264065L;
	}
}
