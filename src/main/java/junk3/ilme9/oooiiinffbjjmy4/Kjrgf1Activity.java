/*
 * Sets one fixed layout on creation after calling measureWeight, whose result is a constant.
 * releaseLock has an empty body and changes no state.
 */
package junk3.ilme9.oooiiinffbjjmy4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kjrgf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight("stabk", 0.64463276F);
		setContentView(R.layout.junk3_ilme9_oooiiinffbjjmy4_activity_kjrgf1);

	}
	/**
	 * Same double for any string, null included, since the argument is never read.
	 */
	public static double measureWeight (String currentCardId, float ZY) {
		return 0.7592617379981842;
	}

	public static void releaseLock (int AUDIO_ST_ARB, long lTempLong) {
		}


}
