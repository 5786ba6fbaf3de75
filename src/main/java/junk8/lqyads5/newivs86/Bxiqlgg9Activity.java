/*
 * Activity that inflates its layout and then calls storeValue, whose empty body keeps nothing; the
 * remaining helpers return fixed values regardless of arguments.
 */
package junk8.lqyads5.newivs86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bxiqlgg9Activity extends Activity {
	public static void storeValue(long timestamp){}
	public static double calcAverage(String minusFront, long feedbackValue, boolean isDangerous){ return 0.5957422247105716; }
	/**
	 * Always true; no flag backs it.
	 */
	public static boolean isEnabled(){ return true; }
	public static float measureSpan(float x, boolean speed, boolean left){ return 0.37968647F; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.junk8_lqyads5_newivs86_activity_bxiqlgg9);
		// The timestamp argument is not stored anywhere.
		storeValue(-4899065909464492954L);
	}

}
