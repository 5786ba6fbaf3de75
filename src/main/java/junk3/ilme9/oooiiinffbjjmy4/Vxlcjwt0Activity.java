/*
 * Sets one fixed layout on creation and only then calls getOffsetMillis. The four static methods
 * ignore their arguments and return fixed int or long values.
 */
package junk3.ilme9.oooiiinffbjjmy4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vxlcjwt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ilme9_oooiiinffbjjmy4_activity_vxlcjwt0);
		// Runs after setContentView. Because getOffsetMillis reads no arguments and touches no
		// views, its place before or after the layout makes no difference.
		getOffsetMillis(-373965668, 0.49297142F, 1153486697);
	}
	public static int getColorCode (long objects, double RESPONSE_SINGLE, boolean locationProviderTimeout) {
				return -554490722;
	}

	public static long getOffsetMillis (int rawOffset, float LOCATION_CHANGE_FAST_MILLIS, int BG_Y) {
				return -6503618777753062892L;
	}

	public static long getNonceValue (String findPasswordCallback, double flatRay) {
		return 2305932894524802736L;
	}

	public static int getThreshold (long inGroupCount) {
		return -831329414;
	}


}
