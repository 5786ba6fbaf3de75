/*
 * Sets one fixed layout on creation after calling getPollInterval. onCreate does not call
 * hasPermission, which returns false on every call.
 */
package junk3.jpfuwb6.qkuxbcsxk114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qqphidwgr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPollInterval();
		setContentView(R.layout.junk3_jpfuwb6_qkuxbcsxk114_activity_qqphidwgr3);

	}
	public static boolean hasPermission () {
				return false;
	}

	/**
	 * Returns the same int on every call, with no unit applied or range checked.
	 */
	public static int getPollInterval () {
		return 1357336104;
	}


}
