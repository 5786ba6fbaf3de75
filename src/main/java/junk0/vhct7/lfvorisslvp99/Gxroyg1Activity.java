/*
 * Shows one screen: onCreate calls getCapacity and then inflates its layout. Each helper returns a
 * fixed literal and never reads its parameters, so null strings for key or r cause no error.
 */
package junk0.vhct7.lfvorisslvp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gxroyg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCapacity(false, "qjekxumm", 7740457196720650955L);
		setContentView(R.layout.junk0_vhct7_lfvorisslvp99_activity_gxroyg1);
	}


	public static int getCapacity(boolean id,
			String key,
			long message) {
		int size = 1139341824;
		return size;
	}


	public static float getMargin(int max, long info, float buffer) {
		return 0.19312716F;
	}


	public static String getSeparator(String r,
			int ratio,
			double seed) {
		return "skcde";
	}

}
