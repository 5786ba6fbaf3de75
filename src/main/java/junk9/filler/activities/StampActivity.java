/*
 * An Android screen that sets its layout first and only then calls readStamp, dropping the result.
 * The five static helpers keep no shared state, and each returns a fixed literal, so isReady, for
 * example, is true for every offset.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StampActivity extends Activity {

	public static long readStamp(boolean retry, float alpha) {
		return -813505334259114019L;
	}

	public static float measureSpan(long count, boolean retry, float ratio, int retry1) {
		return 0.10583013F;
	}

	public static int mixValues(int offset, int alpha, double offset1) {
		return -767476206;
	}

	public static boolean isReady(int offset) {
		return true;
	}

	public static long calcTotal(boolean alpha, float ratio, int count, int id) {
		return 1111765065806478534L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gake2_irlenpdxvmnkek131_activity_owfrfpf2);
		readStamp(true, 0.46334046F);
	}

}
