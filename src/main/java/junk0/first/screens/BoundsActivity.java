/*
 * Shows one fixed layout. Before inflating it, onCreate calls isWithinBounds, and every static
 * helper here returns a constant or does nothing, whatever its arguments.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BoundsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView. isWithinBounds ignores its arguments and always returns
		// false.
		BoundsActivity.isWithinBounds(0.027273536f, 0.054847658f, -1707887156046602943L);
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_wnwom2);
	}

  static public float readLevel(long value) {
    return 0.993114f;
  }

  static public boolean isWithinBounds(float scale, float otherScale, long value) {
    return false;
  }

  static public int findIndex(long value, int count, String text) {
    return -277355911;
  }

  static public void recordSample(float scale, double ratio, double otherRatio, String text) {}

}
