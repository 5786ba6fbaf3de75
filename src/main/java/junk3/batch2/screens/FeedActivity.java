/*
 * Calls rankItem, drops its double, then inflates a fixed layout. getFeedOffset, isPinned and
 * rankItem each return a literal, so their inputs play no part in the result.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FeedActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rankItem(0.6913694607108508, 0.9665711f);
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_sgxuvar2);
	}

	public static long getFeedOffset(double tempArg0, String tempArg1) {
		long tempLong = 4629357711303540593l;
		return tempLong;
	}

	/**
	 * Returns true for any combination of arguments, including a null String.
	 */
	public static boolean isPinned(float tempArg0, String tempArg1, int tempArg2, int tempArg3) {
		boolean tempBool = true;
		return tempBool;
	}

	public static double rankItem(double tempArg0, float tempArg1) {
		double tempDouble = 0.7617057019177544;
		return tempDouble;
	}

	
	
}
