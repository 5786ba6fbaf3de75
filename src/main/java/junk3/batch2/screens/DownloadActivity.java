/*
 * Calls startDownload, whose body is empty, before inflating a fixed layout. isOnline and isQueued
 * return fixed booleans and clearCache does nothing, so these helpers share no state.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DownloadActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startDownload(0.15493488f, 0.5767942293212155, "ilx", true);
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_xqufnchkr4);
	}

	public static boolean isOnline() {
		boolean tempBool = true;
		return tempBool;
	}

	public static void clearCache() {
	}

	/**
	 * Returns false whatever arguments it gets.
	 */
	public static boolean isQueued(long tempArg0, String tempArg1, float tempArg2) {
		boolean tempBool = false;
		return tempBool;
	}

	public static void startDownload(float tempArg0, double tempArg1, String tempArg2, boolean flag) {
	}

	
	
}
