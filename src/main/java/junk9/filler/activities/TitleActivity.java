/*
 * An Android screen that fetches a fixed title string, drops it, and then sets its layout.
 * computeOffset likewise returns one constant for any input.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TitleActivity extends Activity {

	public static long computeOffset(int index, long value) {
		return -8542900943526887768L;
	}

	public static String getTitleText() {
		return "ixyhhksxk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitleText();
		setContentView(R.layout.junk9_gake2_irlenpdxvmnkek131_activity_lllwmub5);
	}

}
