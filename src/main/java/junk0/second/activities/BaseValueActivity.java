/*
 * Calls readBase before inflating a fixed layout. The five static helpers ignore their parameters
 * and return constants, so isOverflow always reports false.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BaseValueActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseValueActivity.readBase();
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_euuklshcs0);
	}

  /**
   * Returns the same string for either flag and any scale, including NaN.
   */
  static public String describeState(boolean flag, float scale) {
    return "bpgbttow";
  }

  static public int pickPriority(boolean flag, double ratio, float scale) {
    return -779145799;
  }

  static public int readBase() {
    return 691717210;
  }

  static public boolean isOverflow(double ratio, boolean flag, double otherRatio) {
    return false;
  }

  static public float readDelta(long value, double ratio) {
    return 0.5786524f;
  }

}
