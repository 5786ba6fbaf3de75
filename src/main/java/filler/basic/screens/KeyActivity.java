/*
 * Activity that shows a single layout. onCreate first calls buildKey and drops the string it
 * returns.
 */
package filler.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class KeyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey("ciqxlqr", 0.98806673F, -1192618344);
		setContentView(R.layout.junk9_wgulyl5_wcbjvi61_activity_wbaht7);
	}

	/**
	 * Returns one constant score regardless of label or threshold.
	 */
	public static double computeScore(boolean label, float threshold) {
		return 0.8448891052068288;
	}

	/**
	 * Answers false for either flag value.
	 */
	public static boolean isReady(boolean flag) {
		return false;
	}

	/**
	 * Has an empty body, so calling it records nothing.
	 */
	public static void logEvent(String source, String session, long count, float density) {
	}

	public static String buildKey(String token, float score, int weight) {
		return "yhf";
	}

}
