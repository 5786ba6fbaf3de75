/*
 * Calls isVisible and drops the boolean, then inflates a fixed layout. isVisible, getCaption,
 * joinAlbum and getPhotoCount each return one literal and take no account of their arguments.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AlbumActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(0.6864204466121423, 7298809343387360011l);
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_mcdei5);
	}

	public static boolean isVisible(double tempArg0, long tempArg1) {
		boolean tempBool = true;
		return tempBool;
	}

	public static String getCaption(float tempArg0) {
		String tempStr = "aptrwvppf";
		return tempStr;
	}

	/**
	 * Both strings and the flag are ignored, so null arguments give the same long.
	 */
	public static long joinAlbum(String tempArg0, boolean flag, String tempArg2) {
		long tempLong = 2255866267913812717l;
		return tempLong;
	}

	public static long getPhotoCount() {
		long tempLong = -4067731197596374430l;
		return tempLong;
	}

	
	
}
