/*
 * Calls logEvent, which has an empty body and records nothing, and then inflates a fixed layout.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class EventLogActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventLogActivity.logEvent(false, -2362999459139469985L, 0.8754395739238923D, false);
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_kysumqnp1);
	}

  static public void logEvent(boolean flag, long value, double ratio, boolean otherFlag) {}

  /**
   * Returns the same negative int for any count.
   */
  static public int readPriority(int count) {
    return -565321249;
  }

}
