/*
 * Sets the content view first and only then calls isLandscape, whose boolean result is dropped;
 * the orientation helpers share no fields and each returns a constant.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xswqxjp13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_xswqxjp13);
		isLandscape(-80881309, 1654105816, 0.4419735864079043, 0.09778320402469631);

	}
public static int orientationCode(long timestamp,String tag,float angle,int flags) {
		return -1686222474;
	}
	public static long orientationAngle(double x,double y,String tag) {
		return -3768862156092092351L;
	}
/**
 * Returns true regardless of width and height, so a 100 by 200 size still reports landscape.
 */
public static boolean isLandscape(int width,int height,double x,double y) {
		return true;
	}
	public static String orientationTag(float x,float y) {
		return "cckn";
	}
public static String orientationLabel(int code) {
		return "iwceeka";
	}
}
