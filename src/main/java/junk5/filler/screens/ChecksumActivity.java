/*
 * Displays one layout. computeChecksum and getDeadline return fixed longs that do not depend on
 * their input, and applyDelay has an empty body, so it returns at once without waiting for
 * timeout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ChecksumActivity extends Activity
{
	public static long computeChecksum(int input, String data, String seed) {
		return 8478213999611153540L;
	}

	public static long getDeadline() {
		return 1200689434339786430L;
	}

	public static void applyDelay(boolean flag, long timeout) {	}

	/**
	 * The checksum computed before setContentView is discarded, and the call reads no state, so
	 * the two steps may run in either order.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		computeChecksum(-569242543, "kctyikpo", "pag");
		setContentView(R.layout.junk5_pm5_nnvjbgmmau70_activity_ssohygfw3);
	}
}
