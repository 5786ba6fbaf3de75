/*
 * Calls packSize before inflating a fixed layout. Each of the five static helpers returns a
 * constant, so packSize, computeChecksum and the string builders give the same output for every
 * input.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PackSizeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackSizeActivity.packSize(0.104168355f, -228289513655495273L);
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_kpbmvtre2);
	}

  static public double readRate() {
    return 0.7537200731857031D;
  }

  static public String formatLabel(String text, boolean flag, double ratio, int count) {
    return "gwtiiwhnh";
  }

  static public long packSize(float scale, long value) {
    return -64210878188123387L;
  }

  static public String describeBand(double ratio, double otherRatio, float scale) {
    return "ofxwo";
  }

  /**
   * No checksum is computed: the three longs and the flag are ignored.
   */
  static public int computeChecksum(long value, long otherValue, boolean flag, long extraValue) {
    return 716911188;
  }

}
