/*
 * Activity whose onCreate only calls the superclass and sets one layout; none of its five static
 * helpers is invoked here, and each returns a constant or does nothing, ignoring its latency,
 * retry and threshold arguments.
 */
package junk8.pcvg1.dpiyistweyl104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mltxrur6Activity extends Activity {
	public static long getLatency(int retryCount){ return -311666329879608965L; }
	/**
	 * maxRetries does not cap the returned count.
	 */
	public static int countRetries(long totalTimeMs, float actorElapsedTime, double idleTime, int maxRetries){ return 507473051; }
	public static float smoothValue(long actualLatency, long latencyDifference, long maxAllowed, float eventThreshold){ return 0.40128976F; }
	public static int getBatchSize(boolean lockViews, float intervalStart, float latency){ return 1658560047; }
	public static void notifyChange(boolean lockViews, float tdiff, double latency){}


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.junk8_pcvg1_dpiyistweyl104_activity_mltxrur6);
	}

}
