/*
 * onCreate only inflates a fixed layout and calls none of the static helpers. Each of them returns
 * a constant, except logMetric, which does nothing.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MetricActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_ulgusxdw3);
	}

  static public String buildName(double ratio) {
    return "nkqm";
  }

  /**
   * Has an empty body, so nothing is logged.
   */
  static public void logMetric(String text, float scale, double ratio) {}

  static public long lookupCode(String text, boolean flag, String otherText, int count) {
    return 901734585623627239L;
  }

  static public float readScale(long value) {
    return 0.7917576f;
  }

}
