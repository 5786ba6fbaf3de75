/*
 * Inflates a fixed layout first and calls countRetries afterwards, unlike the other screens in
 * this package that call a helper. Each static helper returns a constant no matter its arguments.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RetryCountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_cmhxxamap9);
		RetryCountActivity.countRetries("qeasjdig", -1228370374, true);
	}

  static public int countRetries(String text, int count, boolean flag) {
    return 1115957226;
  }

  static public float readRatio(String text) {
    return 0.9223719f;
  }

  static public double measureDistance(float scale, String text, String otherText, boolean flag) {
    return 0.5803460843351561D;
  }

  static public float readWeight() {
    return 0.7466465f;
  }

  /**
   * The result ignores scale and count, so zero or negative counts need no guard.
   */
  static public long sumDuration(float scale, int count) {
    return 7906351800154727817L;
  }

}
