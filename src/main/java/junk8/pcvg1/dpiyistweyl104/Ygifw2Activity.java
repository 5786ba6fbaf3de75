/*
 * Calls buildPath with three strings and a duration, discards the fixed string it returns, and
 * inflates one layout; the checksum, delay and threshold helpers also return constants.
 */
package junk8.pcvg1.dpiyistweyl104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ygifw2Activity extends Activity {
	public static long computeChecksum(double code, long idx, String size, int sizeNum){ return 8018714900116206139L; }
	public static long computeDelay(long tdiff, boolean animator, double latency, float interval){ return 6161013719835770876L; }
	/**
	 * No joining of key, path or prefix takes place; null arguments give the same result.
	 */
	public static String buildPath(String cacheKey, String cachePath, String prefix, float duration){ return "vgocg"; }
	public static float getThreshold(){ return 0.79313636F; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPath("ifw", "pdopi", "cfid", 0.31192493F);
    	setContentView(R.layout.junk8_pcvg1_dpiyistweyl104_activity_ygifw2);
	}

}
