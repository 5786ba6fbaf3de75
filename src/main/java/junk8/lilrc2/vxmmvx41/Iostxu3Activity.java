/*
 * Shows a single layout; onCreate calls pickName once, which ignores both ints and returns a fixed
 * string.
 */
package junk8.lilrc2.vxmmvx41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iostxu3Activity extends Activity {
	public static void resetState(){}
	public static String pickName(int codeId, int date){ return "aoa"; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Android requires this call to come first.
		super.onCreate(savedInstanceState);
		pickName(672031925, 1416201397);
    	setContentView(R.layout.junk8_lilrc2_vxmmvx41_activity_iostxu3);
	}

}
