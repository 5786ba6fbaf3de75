/*
 * Calls flushQueue, whose body is empty, before inflating a fixed layout. readLatency returns a
 * fixed double and accepts null strings because it reads none of its arguments.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class QueueFlushActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		QueueFlushActivity.flushQueue();
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_minlknb7);
	}

  static public void flushQueue() {}

  static public double readLatency(float scale, int count, String text, String otherText) {
    return 0.5360927938952745D;
  }

}
