/*
 * Plain activity that shows one fixed layout. onCreate calls computeCount before setContentView
 * and discards the result.
 */
package filler.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(false, "nnmael", 5822420218386916586L);
		setContentView(R.layout.junk9_wgulyl5_wcbjvi61_activity_nsyabvhm4);
	}

	public static String buildMessage(float threshold, long id, String prefix, double score) {
		return "dyjvecin";
	}

	/**
	 * Returns the same int for any arguments, so the call in onCreate leaves the screen unchanged.
	 */
	public static int computeCount(boolean label, String data, long seed) {
		return -1460353924;
	}

}
