/*
 * Calls setBrightnessBias, whose body is empty, then shows the fixed layout; the remaining
 * brightness helpers take strings or numbers and return fixed values without reading them.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ollyrf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBrightnessBias(0.0042202473F);
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_ollyrf4);

	}
public static void setBrightnessBias(float bias) {
	}
	public static long hashBrightnessKey(String key,String suffix) {
		return -5688014838936150992L;
	}
	/**
	 * Any text, even null or empty, yields the same int, since the parameter is never used.
	 */
	public static int parseBrightnessLevel(String text) {
		return 1482038364;
	}
	public static float scaleBrightness(int level,long duration) {
		return 0.3332094F;
	}
	public static float clampBrightness(int level,float factor,long duration) {
		return 0.9340229F;
	}
	}
