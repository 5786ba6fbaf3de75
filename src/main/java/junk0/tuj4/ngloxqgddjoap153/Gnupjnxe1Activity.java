/*
 * Shows one screen: onCreate calls getOffset and then inflates its layout. None of the five static
 * helpers reads an argument or any state; each returns its own fixed literal, and isActive is
 * always true.
 */
package junk0.tuj4.ngloxqgddjoap153;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gnupjnxe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset();
		setContentView(R.layout.junk0_tuj4_ngloxqgddjoap153_activity_gnupjnxe1);
	}


	public static String getHint() {
		String status = "edkuh";
		return status;
	}


	public static float getAlpha(int opacity,
			float spacing,
			float factor) {
		float i = 0.37666613F;
		return i;
	}


	public static int getIndex() {
		int i = 201401991;
		return i;
	}


	public static int getOffset() {
		int index = -274325475;
		return index;
	}


	public static boolean isActive(float b, double i) {
		boolean min = true;
		return min;
	}

}
