/*
 * Calls isThresholdReached before inflating a fixed layout. The three helpers return constants, so
 * the threshold check always reports false and isEnabled always reports true.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ThresholdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ThresholdActivity.isThresholdReached(0.5015803f);
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_gpwogl8);
	}

  static public boolean isThresholdReached(float scale) {
    return false;
  }

  static public boolean isEnabled() {
    return true;
  }

  /**
   * The value argument is not read.
   */
  static public double scaleFactor(long value) {
    return 0.7874442853335484D;
  }

}
