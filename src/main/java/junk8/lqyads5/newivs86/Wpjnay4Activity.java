/*
 * Activity that calls pickCount, drops its constant int, and inflates one layout; the caption,
 * ratio and header helpers also return fixed values and ignore their inputs.
 */
package junk8.lqyads5.newivs86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wpjnay4Activity extends Activity {
	public static String buildCaption(float codeId, long valueId, boolean pos){ return "vppipjo"; }
	public static float readRatio(String velocity){ return 0.09811354F; }
	public static String formatHeader(float codeId, boolean repeat){ return "edsmd"; }
	/**
	 * Returns the same negative count whether rest is true or false.
	 */
	public static int pickCount(boolean rest){ return -1639511385; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickCount(true);
    	setContentView(R.layout.junk8_lqyads5_newivs86_activity_wpjnay4);
	}

}
