/*
 * Calls applyDelay, whose empty body waits for nothing, before inflating a fixed layout.
 * formatSummary returns one string for any ratio.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DelayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DelayActivity.applyDelay(-12259601618449463L);
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_uyjpd5);
	}

  static public void applyDelay(long value) {}

  static public String formatSummary(double ratio) {
    return "yhspbmm";
  }

}
