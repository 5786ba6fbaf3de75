/*
 * Sets one fixed layout on creation after calling getRowLimit. Each static method ignores its
 * parameters and returns a constant, so isVisible is always true and getRowLimit always negative.
 */
package junk3.ilme9.oooiiinffbjjmy4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pjuwrgf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int result is not kept, and the call changes nothing before the layout is set.
		getRowLimit("sjyuyenrsw", 0.837003928322834, -9039898303454626834L, 0.7664721665561002);
		setContentView(R.layout.junk3_ilme9_oooiiinffbjjmy4_activity_pjuwrgf2);

	}
	public static float getAlphaLevel (double FIX_GRAVITY, boolean maxState) {
				return 0.7287763F;
	}

	public static boolean isVisible (boolean flatRay) {
		return true;
	}

	public static long getSessionId (double mapScale, float ArrayType) {
				return -3575950892175564365L;
	}

	public static int getRowLimit (String NETWORK_ERROR_NAME_RETRY_COUNT, double RESPONSE_TYPE, long RepeatInfoCount, double cronetNonceExtra) {
				return -558366140;
	}


}
