/*
 * Calls getStartTime, discards its fixed long, then shows one layout; ratioOf and getPeakRatio
 * likewise return constants.
 */
package junk8.pcvg1.dpiyistweyl104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kmpsv5Activity extends Activity {
	/**
	 * The result does not depend on either count, so a zero callbackCount causes no division
	 * error.
	 */
	public static double ratioOf(long elapsedTime, long callbackCount){ return 0.881513810567151D; }
	public static double getPeakRatio(){ return 0.9823614927744673D; }
	public static long getStartTime(){ return 433865880620475203L; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStartTime();
    	setContentView(R.layout.junk8_pcvg1_dpiyistweyl104_activity_kmpsv5);
	}

}
