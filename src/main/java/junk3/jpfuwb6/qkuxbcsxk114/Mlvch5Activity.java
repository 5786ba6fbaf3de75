/*
 * Sets one fixed layout on creation. onCreate does not call computeWeight, which returns the same
 * float whatever flags or numbers it receives.
 */
package junk3.jpfuwb6.qkuxbcsxk114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mlvch5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jpfuwb6_qkuxbcsxk114_activity_mlvch5);

	}
	public static float computeWeight (boolean Cache, int NETWORK_TYPE_ENEMI, float iFrame, boolean SIMPLE_HEADER_INDEX) {
				return 0.3524468F;
	}


}
