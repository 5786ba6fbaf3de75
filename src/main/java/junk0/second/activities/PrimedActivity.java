/*
 * Calls isPrimed before inflating a fixed layout. isPrimed always returns false, and pickCode and
 * mixSeeds each return one int without combining their inputs.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PrimedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PrimedActivity.isPrimed(0.8361046699509829, 0.96610594f, -369710768);
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_aqhpbxl10);
	}

  static public boolean isPrimed(double ratio, float scale, int count) {
    return false;
  }

  static public int pickCode(double ratio, String text, boolean flag, boolean otherFlag) {
    return 1114085146;
  }

  /**
   * Zero, equal or very large seeds all give the same result.
   */
  static public int mixSeeds(long value, long otherValue, int count, long extraValue) {
    return 311544624;
  }

}
