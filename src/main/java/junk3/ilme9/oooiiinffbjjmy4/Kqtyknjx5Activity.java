/*
 * Sets one fixed layout on creation, and onCreate calls none of the four static methods. Each of
 * them ignores its arguments and returns a literal: a negative long, a string, true or a float.
 */
package junk3.ilme9.oooiiinffbjjmy4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kqtyknjx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ilme9_oooiiinffbjjmy4_activity_kqtyknjx5);

	}
	public static long getSeedValue (int DEBUG_SCENE_LABEL_VIS, int frameCount, long timeString, int MSG_SHOW_ALL_BOXES) {
		return -5046020506951074669L;
	}

	/**
	 * Every call yields the same interned string literal, whatever the arguments.
	 */
	public static String buildToken (int ITEM_TYPE_HEADER, float endDate, double scale, boolean initRet) {
				return "susehmyn";
	}

	/**
	 * True for every input, so no range is compared.
	 */
	public static boolean isValidRange (float minRange, boolean topLevelId, long NOTIFICATION_BIG_PICTURES, double newZoom) {
		return true;
	}

	public static float calcFactor (float BATCH_INITIAL_CHECK_INTERVAL, double requestRet, long LTR_LOCK_STATE) {
				return 0.2467534F;
	}


}
