/*
 * An Android screen that runs checkLimit during creation, drops the answer, and then shows its
 * layout. The four static helpers share no state, and each returns a constant, so checkLimit is
 * true for any input.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LimitCheckActivity extends Activity {

	public static int resolveCode(int retry, String value, long page) {
		return 1845726806;
	}

	public static int countItems(String value) {
		return 1876727484;
	}

	public static boolean checkLimit(long index, float count) {
		return true;
	}

	public static boolean isEnabled(String value, double index) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(-4432276312152885183L, 0.5919914F);
		setContentView(R.layout.junk9_gake2_irlenpdxvmnkek131_activity_ftrhtinyi6);
	}

}
