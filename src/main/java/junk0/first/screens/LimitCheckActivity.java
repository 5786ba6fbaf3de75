/*
 * Runs checkLimit before setting a fixed layout. checkLimit always answers false and pickIndex
 * always returns one negative constant, whatever is passed.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LimitCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LimitCheckActivity.checkLimit(5310446950653679138L, -477733342, 1269946532, 0.7281447f);
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_jihul7);
	}

  /**
   * Null strings are accepted because neither text argument is touched.
   */
  static public int pickIndex(int count, String text, String otherText, int otherCount) {
    return -622337522;
  }

  static public boolean checkLimit(long value, int count, int otherCount, float scale) {
    return false;
  }

}
