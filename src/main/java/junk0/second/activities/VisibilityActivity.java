/*
 * Calls setVisibleFlag before inflating a fixed layout, so the screen shows whatever the layout
 * resource itself defines.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * setVisibleFlag has an empty body, so no visibility changes. The other helpers return fixed values.
 */
public class VisibilityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VisibilityActivity.setVisibleFlag(true);
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_strfysl9);
	}

  static public void setVisibleFlag(boolean flag) {}

  /**
   * Returns the same negative int for any text, ratio or value, null strings included.
   */
  static public int findPosition(String text, double ratio, long value, String otherText) {
    return -1769984484;
  }

  static public String formatTitle(double ratio, float scale) {
    return "muceddr";
  }

  static public int readMargin() {
    return -327232752;
  }

}
