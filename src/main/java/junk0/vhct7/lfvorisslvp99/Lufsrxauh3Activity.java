/*
 * Shows one screen: onCreate inflates its layout and afterwards calls getFooter, which returns one
 * fixed string whatever min and val are.
 */
package junk0.vhct7.lfvorisslvp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lufsrxauh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vhct7_lfvorisslvp99_activity_lufsrxauh3);
		getFooter(false, -2821521612004171785L);
	}


	public static String getFooter(boolean min, long val) {
		return "hmkruqwr";
	}

}
