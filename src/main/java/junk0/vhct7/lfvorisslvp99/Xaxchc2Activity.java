/*
 * Shows one screen: onCreate calls getTimeout and then inflates its layout. None of the four
 * helpers reads its arguments; each returns a fixed literal, so a null string passed to getSpan or
 * getDensity raises no error.
 */
package junk0.vhct7.lfvorisslvp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xaxchc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout(0.9164026F, 0.28288525F, 5936689025568443824L, false);
		setContentView(R.layout.junk0_vhct7_lfvorisslvp99_activity_xaxchc2);
	}


	public static long getSpan(int mode, int offset, String source) {
		return -2114554376262016579L;
	}


	public static long getTimeout(float index,
			float status,
			long key,
			boolean size) {
		long min = -4443318787187933433L;
		return min;
	}


	public static float getDensity(String response) {
		float index = 0.3325516F;
		return index;
	}


	public static int getOpacity() {
		return 80864401;
	}

}
