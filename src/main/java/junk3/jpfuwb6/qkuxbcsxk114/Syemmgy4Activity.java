/*
 * Sets one fixed layout on creation after calling buildPath. All four static methods ignore their
 * arguments and return literals, so no path, retry count, expiry or header text is derived from
 * input.
 */
package junk3.jpfuwb6.qkuxbcsxk114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Syemmgy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPath(0.5680032F, 1107684457);
		setContentView(R.layout.junk3_jpfuwb6_qkuxbcsxk114_activity_syemmgy4);

	}
	public static String buildPath (float SD, int accel) {
		return "kbpfox";
	}

	/**
	 * Negative for any input, whatever the two arguments are.
	 */
	public static int getMaxRetries (int CONFIRM_KEYS_SERVER, double FIELD_SIZE) {
				return -512724384;
	}

	public static long getExpiryTime (long PUSH_MODULE_KEY, String amountPhone, int RING_STATE_DIALING) {
				return -4549509297000532889L;
	}

	public static String getHeaderText (int RC_PATTERN, double inter_Maptimeout) {
				return "lnv";
	}


}
