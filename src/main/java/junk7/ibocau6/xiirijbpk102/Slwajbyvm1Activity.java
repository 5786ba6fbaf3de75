/*
 * Calls detailLabel with a key, ignores the double it returns, and then inflates the layout; the
 * detail helpers share no state.
 */
package junk7.ibocau6.xiirijbpk102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Slwajbyvm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		detailLabel("lld");
		setContentView(R.layout.junk7_ibocau6_xiirijbpk102_activity_slwajbyvm1);

	}
public static long detailCount(int index) {
		return -8018810474534748735L;
	}
public static double detailRatio(String key,boolean normalize) {
		return 0.47384831591579546;
	}
public static void logDetail(long start,long end,double value,long duration) {
	}
/**
 * Returns the same double for any key, null included, because the key is never read.
 */
public static double detailLabel(String key) {
		return 0.1817627328326188;
	}
}
