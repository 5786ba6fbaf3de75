/*
 * An Android screen that calls getRatio, which always returns one constant, drops the result, and
 * then sets its layout.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {

	public static double getRatio() {
		return 0.07014854304966522;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio();
		setContentView(R.layout.junk9_gake2_irlenpdxvmnkek131_activity_aabvfl3);
	}

}
