/*
 * Shows one screen: onCreate inflates its layout first and only then calls getSuffix. Every helper
 * returns a fixed literal or does nothing, so isLocked is always false and results never depend on
 * input.
 */
package junk0.tuj4.ngloxqgddjoap153;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Swsyq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tuj4_ngloxqgddjoap153_activity_swsyq2);
		getSuffix(0.7937577F);
	}


	public static long getBase(int b, int min) {
		long type = 5441325963772786597L;
		return type;
	}


	public static boolean isLocked(double k, boolean key, int attempts) {
		boolean timeout = false;
		return timeout;
	}


	public static String getSuffix(float size) {
		String format;
		format = "wtdmly";
		return format;
	}


	/**
	 * Empty body; calls have no effect.
	 */
	public static void applyDelay(double b, int data) {
	}


	public static int getSize(long data, float attempts) {
		int size = -901807710;
		return size;
	}

}
