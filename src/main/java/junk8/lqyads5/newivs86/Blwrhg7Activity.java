/*
 * Shows one layout; onCreate first calls getFactor, whose fixed float is discarded, and the other
 * helpers likewise return constants independent of input.
 */
package junk8.lqyads5.newivs86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Blwrhg7Activity extends Activity {
	public static long getDeadline(){ return -4236299395875187351L; }
	/**
	 * Returns false for every total and force.
	 */
	public static boolean isReady(long total, double force){ return false; }
	public static float getFactor(boolean threshold){ return 0.85628986F; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFactor(false);
    	setContentView(R.layout.junk8_lqyads5_newivs86_activity_blwrhg7);
	}

}
