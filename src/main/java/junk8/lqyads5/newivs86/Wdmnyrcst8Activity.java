/*
 * Inflates one layout after calling scaleOffset, whose fixed double is thrown away; checkWindow
 * likewise ignores its bounds and text.
 */
package junk8.lqyads5.newivs86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wdmnyrcst8Activity extends Activity {
	/**
	 * Returns false for any window, including begin greater than end or null text.
	 */
	public static boolean checkWindow(int startValue, long begin, String text, long end){ return false; }
	public static double scaleOffset(double amount, long elapsedTime){ return 0.26513535168580393D; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleOffset(0.5780817081179133D, 8813400731118184050L);
    	setContentView(R.layout.junk8_lqyads5_newivs86_activity_wdmnyrcst8);
	}

}
