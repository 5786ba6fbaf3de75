/*
 * Calls registerListener, whose body is empty, and then shows a fixed layout. isReady and
 * isAllowed always return true, and resolveMode and formatKey return constants, so nothing is
 * registered or stored.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ListenerActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListenerActivity.registerListener(-4494492788719140260L, "oiuecwglbb");
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_bjapphp0);
	}

  static public void registerListener(long value, String text) {}

  static public boolean isReady() {
    return true;
  }

  static public int resolveMode(int count, float scale, boolean flag, String text) {
    return -1911686529;
  }

  static public boolean isAllowed(float scale, int count, double ratio) {
    return true;
  }

  /**
   * Returns the same string for any arguments, null text included.
   */
  static public String formatKey(long value, long otherValue, String text, int count) {
    return "mri";
  }

}
