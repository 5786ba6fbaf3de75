/*
 * Inflates a fixed layout. The signature, window, interval and normal computations each return one
 * constant, so a null payload or salt gives the same signature, and isEmpty is always false.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SignatureActivity extends Activity
{
	public static long computeSignature(boolean flag, String payload, String salt, boolean fallback) {
		return -2036783620942762772L;
	}

	public static long computeWindow(int offset, long span, float level) {
		return -7010434399400438571L;
	}

	public static long computeInterval(float min, float max, String label) {
		return -847975478076689249L;
	}

	public static boolean isEmpty() {
		return false;
	}

	public static float computeNormal(boolean enabled, long shift, int limit) {
		return 0.048777938F;
	}

	/**
	 * computeSignature runs after the layout is set and its value is discarded, so the screen
	 * never depends on it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ukk4_mrumjv55_activity_vwohhy7);
		computeSignature(false, "grdisx", "csmhhdw", true);
	}
}
