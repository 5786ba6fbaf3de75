/*
 * Activity that calls sampleRate once, discards its constant float, then inflates a single fixed
 * layout.
 */
package junk8.lqyads5.newivs86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ssgku6Activity extends Activity {
	/**
	 * No argument affects the result.
	 */
	public static float sampleRate(long elapsedTime, int startValue, double weightLbs){ return 0.2591244F; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate(3528283653165273831L, 946661948, 0.709877016333731);
    	setContentView(R.layout.junk8_lqyads5_newivs86_activity_ssgku6);
	}

}
