/*
 * Calls buildBadge, drops the String it returns, and inflates a fixed layout. buildBadge returns
 * one literal for any int and flag.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BadgeActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildBadge(-581715393, true);
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_kokovo6);
	}

	public static String buildBadge(int tempArg0, boolean flag) {
		String tempStr = "qdfkejau";
		return tempStr;
	}

	
	
}
