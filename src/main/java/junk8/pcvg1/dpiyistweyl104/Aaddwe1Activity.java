/*
 * Calls tryLoad before inflating one layout; tryLoad reads no file and returns true for any name
 * and flags, and prepareCache has an empty body.
 */
package junk8.pcvg1.dpiyistweyl104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Aaddwe1Activity extends Activity {
	public static boolean tryLoad(String filename, boolean reset, boolean shouldClose){ return true; }
	public static void prepareCache(){}


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tryLoad("qrqbh", false, false);
    	setContentView(R.layout.junk8_pcvg1_dpiyistweyl104_activity_aaddwe1);
	}

}
