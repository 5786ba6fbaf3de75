/*
 * Shows one screen: onCreate inflates its layout and then calls getFactor, which returns the same
 * float for any count, rate, index or size passed.
 */
package junk0.tuj4.ngloxqgddjoap153;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Takisievb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tuj4_ngloxqgddjoap153_activity_takisievb4);
		getFactor(0.2737112F, 2101414217, 0.5840935890791388, true);
	}


	public static float getFactor(float count,
			int rate,
			double index,
			boolean size) {
		float limit = 0.927763F;
		return limit;
	}

}
