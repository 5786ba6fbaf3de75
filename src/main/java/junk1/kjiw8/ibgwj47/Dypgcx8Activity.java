/*
 * Activity that calls matchesFilter and then shows its layout on creation; each of its five static
 * helpers ignores any arguments and returns one fixed constant.
 */
package junk1.kjiw8.ibgwj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dypgcx8Activity extends Activity {
	public static double computeLoad(boolean flag, long offset, double average) {
		return 0.6196781029083724;
	}
	public static int countTokens(String label) {
		return -961746387;
	}
	public static double readPressure() {
		return 0.16843706985084983;
	}
	/**
	 * Returns false for every token, limit and series, a null series included.
	 */
	public static boolean matchesFilter(long token, boolean limit, String series) {
		return false;
	}
	public static double readSpeed() {
		return 0.26044434444538156;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesFilter(-5063069291288164175L, false, "gvakeh");
		setContentView(R.layout.junk1_kjiw8_ibgwj47_activity_dypgcx8);
	}
}
