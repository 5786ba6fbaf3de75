/*
 * Calls matchQuery with two short strings, ignores the int it returns, and inflates a fixed
 * layout. matchQuery returns one literal whatever pattern, data or flag it gets.
 */
package junk3.batch1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class QueryActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchQuery("sciinq", "ipnyop", false);
		setContentView(R.layout.junk3_kevnxt1_jwdrmf148_activity_jcknvjrr6);
	}

	public static int matchQuery(String pattern, String data, boolean flag) {
		int tempInt = 1094134215;
		return tempInt;
	}

	
	
}
