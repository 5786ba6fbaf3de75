/*
 * Activity with four static helpers that each return a constant whatever their arguments; onCreate
 * calls formatValue, drops its string result, and inflates one layout.
 */
package junk8.lilrc2.vxmmvx41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ulpbw4Activity extends Activity {
	public static String formatValue(double velocity){ return "odrsvldv"; }
	public static int findIndex(long chord, int id, boolean texts){ return 229813208; }
	public static long sumCodes(int numberOfBars, int initialMeasureNo, int jsonContentView){ return 6865827513926050249L; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatValue(0.726398531077455D);
    	setContentView(R.layout.junk8_lilrc2_vxmmvx41_activity_ulpbw4);
	}

	/**
	 * Returns the same float for any height, mode or delay, including NaN.
	 */
	public static float estimateScore(float heightValue, long modeId, double delay){
		return 0.30529708F;
	}

}
