/*
 * Inflates a fixed layout, then calls getUnreadCount and drops its int. getUnreadCount returns one
 * literal for any flags, and logMessage has an empty body.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MessageActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_qfaojh12);
		getUnreadCount(false, 0.41286772f, false);
	}

	/**
	 * Nothing is recorded.
	 */
	public static void logMessage(double tempArg0, float tempArg1, long tempArg2, boolean flag) {
	}

	public static int getUnreadCount(boolean flag, float tempArg1, boolean flag2) {
		int tempInt = 547403618;
		return tempInt;
	}

	
	
}
