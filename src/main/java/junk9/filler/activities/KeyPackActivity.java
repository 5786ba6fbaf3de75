/*
 * An Android screen that calls packKey while it is being created and then shows its layout. Each
 * static method returns one fixed literal and ignores its parameters, and drawBorder has an empty
 * body, so none of them read or change any state.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class KeyPackActivity extends Activity {

	public static long packKey(int id, double retry, float scale, String offset) {
		return 2252154526471282545L;
	}

	public static int toBucket(long page) {
		return -152665805;
	}

	public static int sumScore(boolean label, boolean scale, double id) {
		return 1683151384;
	}

	public static void drawBorder(String retry, float offset, float alpha) {}

	public static double getFactor() {
		return 0.2820111186798627;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packKey(-451985826, 0.37527182687324845, 0.16246122F, "msqvuj");
		setContentView(R.layout.junk9_gake2_irlenpdxvmnkek131_activity_udfxr8);
	}

}
