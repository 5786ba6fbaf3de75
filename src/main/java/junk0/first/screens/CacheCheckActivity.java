/*
 * Calls isCacheValid once and then sets a fixed layout. Both checks here return false and
 * computeScore returns one constant, and none of them reads its arguments.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CacheCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CacheCheckActivity.isCacheValid(0.11301911f, 6421029867543615283L, 2039287111);
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_arvtoenss11);
	}

  /**
   * Gives the same result for null or empty text, since text is never read.
   */
  static public int computeScore(float scale, String text, long value) {
    return 776486424;
  }

  static public boolean isCacheValid(float scale, long value, int count) {
    return false;
  }

  static public boolean isInRange(int count, float scale, float otherScale) {
    return false;
  }

}
