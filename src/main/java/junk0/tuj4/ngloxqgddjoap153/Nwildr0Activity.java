/*
 * Shows one screen: onCreate calls getMode, which returns a fixed int whatever its float and
 * boolean inputs, and then inflates the layout.
 */
package junk0.tuj4.ngloxqgddjoap153;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nwildr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMode(0.64556134F, true);
		setContentView(R.layout.junk0_tuj4_ngloxqgddjoap153_activity_nwildr0);
	}


	public static int getMode(float total, boolean size) {
		int i = -203977453;
		return i;
	}

}
