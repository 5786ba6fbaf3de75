/*
 * Calls resetMode, which has an empty body, before inflating the layout; the other static methods
 * share no state and return constants whatever mode, flags or numbers they receive.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Robqs7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetMode();
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_robqs7);

	}
public static void resetMode(){
	}
	public static float computeModeWeight(String mode,boolean enabled,float weight,double factor) {
		return 0.47162652F;
	}
public static boolean isModeSupported(double value){
		return true;
	}
	/**
	 * Reports true for every string, null included.
	 */
	public static boolean isKnownMode(String mode){
		return true;
	}
	public static long modeSeed(boolean first,boolean second,String mode){
		return 1855431967121244482L;
	}
}
