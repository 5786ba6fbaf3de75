/*
 * Inflates a fixed layout, then calls scoreEntries, which returns the same double for any flags
 * and selector string and whose result is dropped.
 */
package junk8.pcvg1.dpiyistweyl104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mgtcfxdv4Activity extends Activity {
	public static double scoreEntries(boolean floorSeconds, boolean email, String selectorType){ return 0.9610695714945222D; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.junk8_pcvg1_dpiyistweyl104_activity_mgtcfxdv4);
		scoreEntries(true, true, "ehgwgna");
	}

}
