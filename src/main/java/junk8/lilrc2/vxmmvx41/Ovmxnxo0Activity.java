/*
 * Inflates a fixed layout on creation, then calls logEvent, which has an empty body; the other two
 * static helpers return constants and ignore every argument.
 */
package junk8.lilrc2.vxmmvx41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ovmxnxo0Activity extends Activity {
	public static long computeStamp(double rate, String datatype, double ratio){ return -7948549333175042926L; }
	public static int countItems(String codeId, double stops){ return 343696299; }
	public static void logEvent(long timestamp, int hours, boolean date, double text){}


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.junk8_lilrc2_vxmmvx41_activity_ovmxnxo0);
		// The order relative to setContentView does not matter, as the body is empty.
		logEvent(8871725680412936745L, 1768981091, true, 0.9268816011871134D);
	}

}
