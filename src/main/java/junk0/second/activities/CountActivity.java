/*
 * Calls readCount, which always returns the same int, and then inflates a fixed layout. The class
 * keeps no counter state.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CountActivity.readCount();
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_ixekeny11);
	}

  static public int readCount() {
    return 1857349626;
  }

}
