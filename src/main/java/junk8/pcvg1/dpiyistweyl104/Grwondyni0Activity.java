/*
 * Activity that calls linkPair with two strings, which it ignores, then inflates a single layout.
 */
package junk8.pcvg1.dpiyistweyl104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Grwondyni0Activity extends Activity {
	/**
	 * Returns the same long on each call, whatever the actor values.
	 */
	public static long nextId(double actorA, int actorB){ return 8368117405679574996L; }
	/**
	 * The hash does not depend on any argument.
	 */
	public static long computeHash(float typeId, double interval, long iterationCount, String componentName){ return 5751910971599490770L; }
	public static void linkPair(String callableA, String callableB){}


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		linkPair("cgr", "wvfbka");
    	setContentView(R.layout.junk8_pcvg1_dpiyistweyl104_activity_grwondyni0);
	}

}
