/*
 * An Android screen whose creation only sets its layout, with none of its static helpers called
 * there. showHint does nothing, and the other two helpers return constants.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class HintActivity extends Activity {

	public static void showHint(String retry, float seed) {}

	public static int countRetries(long id) {
		return -1128354919;
	}

	public static boolean isAvailable(int factor, double scale, boolean page) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gamn9_hnhqdrvmjejojx141_activity_dwmlgsd1);
	}

}
