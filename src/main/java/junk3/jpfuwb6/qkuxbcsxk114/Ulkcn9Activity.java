/*
 * Sets one fixed layout on creation after calling getDefaultScale. Of the five static methods,
 * four return fixed float or double values and resetBuffer has an empty body, so none of them
 * depends on its arguments.
 */
package junk3.jpfuwb6.qkuxbcsxk114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ulkcn9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDefaultScale();
		setContentView(R.layout.junk3_jpfuwb6_qkuxbcsxk114_activity_ulkcn9);

	}
	public static float computeBias (int CONTENT_TYPE_EXCLUDE, double objectState, int positionCount, float buildingId) {
		return 0.7200135F;
	}

	/**
	 * Returns the same double for any inputs, and none of the three parameters is read.
	 */
	public static double computeDecay (double EXT_DROP_LIMIT, int maxUDPCent, long minDP) {
		return 0.08776948643497973;
	}

	public static void resetBuffer (long CLASS_COUNT, boolean chnCenter, long INF_ERROR_CODE_ROUTER_INDEX) {
		}

	public static float getDefaultScale () {
				return 0.35326368F;
	}

	/**
	 * Same float for any matchId and any borderColor string, null included.
	 */
	public static float getCornerRadius (int matchId, String borderColor) {
				return 0.91679144F;
	}


}
