/*
 * Calls toggleFlag, whose empty body stores no flag, then inflates one layout; computeTilt returns
 * a constant for any distance, angle or speed.
 */
package junk8.lqyads5.newivs86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wxeyjj5Activity extends Activity {
	public static void toggleFlag(boolean enabled){}
	public static double computeTilt(float distance, double angle, double speed){ return 0.06974676223638188D; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleFlag(false);
    	setContentView(R.layout.junk8_lqyads5_newivs86_activity_wxeyjj5);
	}

}
