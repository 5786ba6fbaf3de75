/*
 * Inflates one layout. getRatio and buildKey return constants, while logValue and reset have empty
 * bodies and record or clear nothing.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class KeyActivity extends Activity
{
	public static double getRatio() {
		return 0.8297740790646544;
	}

	public static String buildKey(double scale, int limit, boolean enabled) {
		return "tbalbhxk";
	}

	public static void logValue(double value) {	}

	public static void reset() {	}

	/**
	 * The result of buildKey is dropped before setContentView, so its arguments have no effect on
	 * the screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		buildKey(0.8840186323290229, 1411426103, true);
		setContentView(R.layout.junk5_ukk4_mrumjv55_activity_aqqffli1);
	}
}
