/*
 * Activity that inflates one fixed layout on creation; its static helpers ignore their arguments
 * and return constants, so none passes state to another.
 */
package junk8.lilrc2.vxmmvx41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cqpuus1Activity extends Activity {
	public static void recordInterval(long unitCost, long factor){}
	public static boolean isThresholdMet(double entryCount){ return false; }
	public static void adjustLayout(String sectionName, float positionIndex, boolean isEven){}
	public static String getTagCode(){ return "ehom"; }
	public static String labelFor(String time, float date){ return "dhkaafc"; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is discarded, and the call changes no state.
		getTagCode();
    	setContentView(R.layout.junk8_lilrc2_vxmmvx41_activity_cqpuus1);
	}

}
