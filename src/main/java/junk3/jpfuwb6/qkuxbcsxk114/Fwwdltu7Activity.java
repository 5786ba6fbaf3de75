/*
 * Sets one fixed layout on creation after calling initState, which has an empty body. The other
 * helpers are either empty or return fixed values, and the class has no fields through which state
 * could be shared.
 */
package junk3.jpfuwb6.qkuxbcsxk114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fwwdltu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initState();
		setContentView(R.layout.junk3_jpfuwb6_qkuxbcsxk114_activity_fwwdltu7);

	}
	public static void initState () {
		}

	public static void updateLayout (float CounterType, float IDCState) {
		}

	/**
	 * Same negative long for any double, including NaN or infinity.
	 */
	public static long getDeadline (double procGroupCount) {
				return -339535917706401306L;
	}

	public static String formatTitle (int currentName, long timestamp) {
				return "futbdadrvr";
	}


}
