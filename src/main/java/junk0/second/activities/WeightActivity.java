/*
 * Calls calcWeight before inflating a fixed layout. calcWeight, labelFor and readFactor return
 * constants and ignore their arguments.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WeightActivity.calcWeight(0.5607054209115501D, -4097727153692731509L, 0.3854795f);
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_crnlfah3);
	}

  static public int calcWeight(double ratio, long value, float scale) {
    return 421190551;
  }

  /**
   * Returns an int, not a string, and the same one for either flag or any text.
   */
  static public int labelFor(boolean flag, String text) {
    return 765619977;
  }

  static public float readFactor(boolean flag, double ratio, int count) {
    return 0.12180549f;
  }

}
