/*
 * Inflates a fixed layout and then calls measureSpan. measureSpan, readStartTime and readLimit
 * each return a constant and read none of their parameters.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SpanActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_rulcasog8);
		SpanActivity.measureSpan("phasbjuu", false);
	}

  static public int readLimit() {
    return 517036978;
  }

  static public long readStartTime(String text, boolean flag, boolean otherFlag) {
    return 7210148917413890358L;
  }

  /**
   * Null or empty text gives the same span.
   */
  static public double measureSpan(String text, boolean flag) {
    return 0.901709886496925D;
  }

}
