/*
 * Calls shutterDelayRatio before setting the content view and ignores its double; the shutter
 * helpers hold no state, each returning a constant or, for clearShutter, doing nothing.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vhvakybk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shutterDelayRatio(0.4207431508861952, 0.25777936F);
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_vhvakybk8);

	}
public static void clearShutter() {
	}
public static String shutterLabel(long duration) {
		return "sfhhegvygq";
	}
	/**
	 * Returns true for any mode and force flag.
	 */
	public static boolean isShutterReady(String mode,boolean force) {
		return true;
	}
	public static double shutterDelayRatio(double delay,float ratio) {
		return 0.3814905618261788;
	}
	public static float shutterSpeed(double exposure,String mode) {
		return 0.016663909F;
	}
}
