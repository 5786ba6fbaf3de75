/*
 * Shows one screen: onCreate calls getKind and then inflates its layout. getKind, getPath and
 * getInterval each return a fixed literal and ignore their parameters.
 */
package junk0.vhct7.lfvorisslvp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Siaqcoq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getKind(1179763788999773637L, true);
		setContentView(R.layout.junk0_vhct7_lfvorisslvp99_activity_siaqcoq4);
	}


	public static String getKind(long msg,
			boolean status) {
		String size = "uvcg";
		return size;
	}


	public static String getPath(int data) {
		return "rtygsq";
	}


	/**
	 * Same negative long for every timeout.
	 */
	public static long getInterval(int timeout) {
		return -1795870215023462245L;
	}

}
