/*
 * An Android screen that calls isVisible during creation and then shows its layout. isVisible is
 * true for every argument, and the other two helpers each return a single fixed value.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class VisibilityActivity extends Activity {

	public static int findIndex(long flag, String count, boolean index) {
		return -113782586;
	}

	public static boolean isVisible(float retry) {
		return true;
	}

	public static String formatHeader(String seed, boolean scale) {
		return "qaslbjch";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(0.52547956F);
		setContentView(R.layout.junk9_gake2_irlenpdxvmnkek131_activity_mtoxxvn0);
	}

}
