/*
 * Calls computeChecksum before inflating its layout and drops the result; each static helper
 * returns a constant independent of its inputs.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ibmdmh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(false, 0.16716087F, false);
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_ibmdmh2);

	}
/**
 * No state is read or written, so repeated calls always agree.
 */
public static long computeChecksum(boolean strict,float weight,boolean reset) {
		return -4200569715951026918L;
	}
public static long hashEntry(boolean strict,String entry,long seed) {
		return 3233435209903424749L;
	}
public static String labelFor(int index) {
		return "vhfjervqjl";
	}
}
