/*
 * Activity that sets one layout and then calls drawBounds, whose empty body makes the call a
 * no-op; the other helpers return constants regardless of input.
 */
package junk8.lilrc2.vxmmvx41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ndjlyjob2Activity extends Activity {
	/**
	 * Returns the same float for any amount.
	 */
	public static float scaleRatio(double amount){ return 0.5656379F; }
	public static void drawBounds(double originX, double originY){}
	public static double readWeight(){ return 0.4449847739805314; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.junk8_lilrc2_vxmmvx41_activity_ndjlyjob2);
		drawBounds(0.7305788492017565D, 0.19361556779989886D);
	}

}
