/*
 * Activity that sets its layout on creation and then calls flushBuffer, which has an empty body
 * and so flushes nothing.
 */
package junk1.iqelau6.vtblqcgtyhscq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wfwjmrve7Activity extends Activity {
	public static void flushBuffer() {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_iqelau6_vtblqcgtyhscq6_activity_wfwjmrve7);
		flushBuffer();
	}
}
