/*
 * Activity that calls readRatio and then shows its layout on creation; readAverage and readRatio
 * read nothing and each return one fixed constant.
 */
package junk1.iqelau6.vtblqcgtyhscq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wgiqmami5Activity extends Activity {
	public static double readAverage() {
		return 0.5689679532448292;
	}
	public static float readRatio() {
		return 0.41079152f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk1_iqelau6_vtblqcgtyhscq6_activity_wgiqmami5);
	}
}
