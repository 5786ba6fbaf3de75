/*
 * An Android screen that calls applyOption before showing its layout. applyOption and getDelay
 * ignore their parameters and always return the same literal value.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OptionActivity extends Activity {

	public static long getDelay(int label) {
		return -2228424960189540529L;
	}

	public static double applyOption(String name, boolean retry) {
		return 0.9131399125843296;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOption("kainnwvsto", true);
		setContentView(R.layout.junk9_gake2_irlenpdxvmnkek131_activity_byaqj9);
	}

}
