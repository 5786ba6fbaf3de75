/*
 * Calls getVersionCode and drops its int before inflating a fixed layout. getVersionCode,
 * describeState and getBuildNumber each return one literal, ignoring any arguments.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class VersionActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getVersionCode();
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_clwyys3);
	}

	public static int getVersionCode() {
		int tempInt = -1888825794;
		return tempInt;
	}

	/**
	 * Returns the same string for any arguments.
	 */
	public static String describeState(int tempArg0, float tempArg1) {
		String tempStr = "ehwnc";
		return tempStr;
	}

	public static int getBuildNumber(double tempArg0) {
		int tempInt = 1238683317;
		return tempInt;
	}

	
	
}
