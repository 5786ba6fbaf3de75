/*
 * Activity that calls readTitle and then sets its layout on creation; readTitle and readStamp take
 * no input and each return one fixed constant.
 */
package junk1.kjiw8.ibgwj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Trowjh2Activity extends Activity {
	public static String readTitle() {
		return "weesnpqyk";
	}
	public static long readStamp() {
		return -228398866413744990L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTitle();
		setContentView(R.layout.junk1_kjiw8_ibgwj47_activity_trowjh2);
	}
}
