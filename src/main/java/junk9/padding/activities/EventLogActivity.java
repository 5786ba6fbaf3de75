/*
 * An Android screen that calls logEvent, whose body is empty, and then sets its layout.
 * calcPenalty returns one constant whatever it is given.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class EventLogActivity extends Activity {

	public static double calcPenalty(double callback, String retry, long limit) {
		return 0.6563133843821581;
	}

	public static void logEvent(int seed, String limit) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(1731617733, "mlpi");
		setContentView(R.layout.junk9_gamn9_hnhqdrvmjejojx141_activity_rwidiocrj7);
	}

}
