/*
 * Shows one screen: onCreate calls getToken and then inflates the layout. The three helpers return
 * fixed literals; getToken and getDelay do not read their parameters, and isReady always yields
 * true.
 */
package junk0.trafit4.hggnhm78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jwccy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getToken(0.1364392F);
		setContentView(R.layout.junk0_trafit4_hggnhm78_activity_jwccy2);
	}


	public static long getToken(float status) {
		long data = -8211944995984817427L;
		return data;
	}


	public static long getDelay(float level,
			boolean val) {
		long response = -4491006502838905187L;
		return response;
	}


	public static boolean isReady() {
		boolean response = true;
		return response;
	}

}
