/*
 * Sets one layout on creation after calling mixLevel and dropping its double; each helper ignores
 * its inputs, so deriveSeed, getToken and makeKey return the same long on every call.
 */
package junk8.lqyads5.newivs86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jxhdkfsdc1Activity extends Activity {
	public static void applyGain(float floatData, double attackTime){}
	public static long deriveSeed(int taskBundleId, float writtenTime, String typeString){ return -4599088819922651421L; }
	public static long getToken(boolean computeWithCallback){ return 4925517706490110508L; }
	public static long makeKey(boolean age, float code, String location){ return -1849555567857907902L; }
	/**
	 * begin and end are never compared; any pair, even begin after end, gives the same result.
	 */
	public static double mixLevel(boolean flag, long begin, long end, float temperature){ return 0.9569064127081371D; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixLevel(true, -4578760433669274877L, -7472905834270000715L, 0.64842606F);
    	setContentView(R.layout.junk8_lqyads5_newivs86_activity_jxhdkfsdc1);
	}

}
