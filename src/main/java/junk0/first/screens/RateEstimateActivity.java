/*
 * Calls estimateRate before inflating a fixed layout. estimateRate and estimateCost return fixed
 * doubles and readOffset a fixed float, and resetCounters does nothing since the class holds no
 * counters.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RateEstimateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RateEstimateActivity.estimateRate(-1419188118, 0.92803264f, 0.3914082f, "xnbaum");
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_kkqyt1);
	}

  static public float readOffset() {
    return 0.93715805f;
  }

  static public void resetCounters() {}

  static public double estimateCost(float scale, double ratio, String text, boolean flag) {
    return 0.3476761467079421D;
  }

  /**
   * The result does not change with count, scales or text.
   */
  static public double estimateRate(int count, float scale, float otherScale, String text) {
    return 0.7496962040441891D;
  }

}
