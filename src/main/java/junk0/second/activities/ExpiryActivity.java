/*
 * Calls isExpired before inflating a fixed layout. The helpers read none of their parameters, so
 * isExpired is always false and readPrecision and formatCaption return constants.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ExpiryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExpiryActivity.isExpired(0.82039523f, -774556370);
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_tqthgi6);
	}

  static public boolean isExpired(float scale, int count) {
    return false;
  }

  /**
   * Count has no effect on the result.
   */
  static public double readPrecision(int count) {
    return 0.13171944690352966D;
  }

  static public String formatCaption(float scale, float otherScale, float extraScale) {
    return "hpe";
  }

}
