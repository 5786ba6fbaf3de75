/*
 * Shows one screen: onCreate calls getSeed and then inflates its layout. The four helpers read no
 * arguments and hold no state; getBias, getRate, getSeed and getGain each return one fixed
 * literal.
 */
package junk0.vhct7.lfvorisslvp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gnhqbxou5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSeed(0.37382603F);
		setContentView(R.layout.junk0_vhct7_lfvorisslvp99_activity_gnhqbxou5);
	}


	public static long getBias(long status,
			float seed,
			long last) {
		long key = -3101277935568890716L;
		return key;
	}


	/**
	 * A null timeout is accepted.
	 */
	public static double getRate(String timeout,
			double result,
			long attempts) {
		return 0.3603104011348861;
	}


	public static long getSeed(float count) {
		long seed = 915762119903613394L;
		return seed;
	}


	public static float getGain(int timeout) {
		return 0.67505527F;
	}

}
