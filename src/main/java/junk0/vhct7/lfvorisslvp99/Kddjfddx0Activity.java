/*
 * Shows one screen: onCreate calls getCaption, which returns the same string for any offset, and
 * then inflates the activity's layout.
 */
package junk0.vhct7.lfvorisslvp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kddjfddx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCaption(0.54244053F);
		setContentView(R.layout.junk0_vhct7_lfvorisslvp99_activity_kddjfddx0);
	}


	public static String getCaption(float offset) {
		String message = "ktctmc";
		return message;
	}

}
