/*
 * Sets one fixed layout on creation after calling getLabelText. Both static methods ignore their
 * arguments.
 */
package junk3.jpfuwb6.qkuxbcsxk114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Evhawsuyy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabelText(false);
		setContentView(R.layout.junk3_jpfuwb6_qkuxbcsxk114_activity_evhawsuyy6);

	}
	public static String getLabelText (boolean PROGRESS_ENEMI_MIN_LIMIT) {
		return "abnbv";
	}

	/**
	 * False for every input, so nothing passed here is ever reported as expired.
	 */
	public static boolean isExpired (String RC, long geoLat, long columnState, long CONTENT_TYPE_SIMPLE) {
		return false;
	}


}
