/*
 * Shows a fixed layout after passing a constant to setDelay, which has an empty body; the other
 * static helpers ignore their arguments and return fixed values.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Aunvil0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDelay(0.3311820214709359);
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_aunvil0);

	}
	/**
	 * Returns the same float for any width and height, zero included.
	 */
	public static float readScaleFactor(int width,int height) {
		return 0.91599137F;
	}
	public static boolean isCalibrated(double tolerance,long start,long end) {
		return false;
	}
	public static void applyOffset(float x,double factor,float y,boolean relative) {;
	}
	public static void setDelay(double delay) {;
	}
	}
