/*
 * Shows a single layout; before that, onCreate calls indexOfLabel, which returns a fixed negative
 * int no matter which label or ids are passed.
 */
package junk8.lqyads5.newivs86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wgstlbqyg3Activity extends Activity {
	public static int indexOfLabel(String line, boolean degrees, int buttonId, long id){ return -1189398076; }
	public static float weighFraction(int startValue, double amount, float temperature, boolean effect){ return 0.6441585F; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and nothing is looked up.
		indexOfLabel("ldmombien", true, 1608129063, 6789548592628988049L);
    	setContentView(R.layout.junk8_lqyads5_newivs86_activity_wgstlbqyg3);
	}

}
