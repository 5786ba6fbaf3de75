/*
 * Calls setBufferLimit, whose body is empty, and then inflates a single layout. The other static
 * helpers ignore their arguments and return fixed values, so they share no state.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BufferLimitActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BufferLimitActivity.setBufferLimit(-1750496349, 0.5030778253908446, true, -6098335911032415736L);
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_abbenhv4);
	}

  static public void applyRetryDelay(long value, long otherValue, int count, double ratio) {}

  /**
   * Returns false for any input, including zero counts.
   */
  static public boolean isSyncEnabled(int count, int otherCount, int extraCount, boolean flag) {
    return false;
  }

  static public void setBufferLimit(int count, double ratio, boolean flag, long value) {}

  static public String buildLabel(boolean flag, double ratio, int count) {
    return "bmgsklw";
  }

}
