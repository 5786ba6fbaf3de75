/*
 * Runs measureThreshold, ignoring its int result, then sets the content view from a fixed layout
 * resource.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jphdnccjj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureThreshold(0.9967949524623595, true);
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_jphdnccjj6);

	}
/**
 * Both parameters are unread; the return value never varies.
 */
public static int measureThreshold(double threshold,boolean strict) {
		return 1001206524;
	}
public static long readTimeout() {
		return -6038698193128022325L;
	}
}
