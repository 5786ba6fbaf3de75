/*
 * Reads a timestamp through readTimestamp, which returns one fixed long rather than a clock value,
 * and then sets a fixed layout.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TimestampActivity.readTimestamp();
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_mlgroqynh5);
	}

  static public long readTimestamp() {
    return 4021148399674788771L;
  }

}
