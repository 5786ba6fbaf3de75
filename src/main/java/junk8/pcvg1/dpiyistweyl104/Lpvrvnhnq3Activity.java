/*
 * Calls getDuration and ignores its constant long before inflating one layout; resetCounters has
 * an empty body, and the class holds no counters.
 */
package junk8.pcvg1.dpiyistweyl104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lpvrvnhnq3Activity extends Activity {
	public static void resetCounters(){}
	public static float blendWeight(int optStage, boolean text, long offset){ return 0.9807644F; }
	public static long getDuration(){ return -7577335830906048276L; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDuration();
    	setContentView(R.layout.junk8_pcvg1_dpiyistweyl104_activity_lpvrvnhnq3);
	}

}
