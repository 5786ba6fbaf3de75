/*
 * Calls getDensity, drops its float, then inflates a fixed layout. getDensity returns a literal
 * and setFlag has an empty body, so no flag state is kept between calls.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DensityActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDensity();
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_byoxoyym0);
	}

	public static void setFlag(boolean tempArg0) {
	}

	public static float getDensity() {
		float tempFloat = 0.029555023f;
		return tempFloat;
	}

	
	
}
